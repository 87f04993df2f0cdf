package app.mvi

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.FlowCollector

// Emits the initial request, if any, then forwards every request from the store's channel.
internal suspend fun FlowCollector<Request>.collectRequests(request: Request?, store: BaseViewModel<*>) {
    // A null initial request is skipped, and only channel requests are forwarded.
    request?.let {
        emit(it)
    }

    // Consumes the channel, cancelling it when collection ends or fails.
    store.intents.consumeEach {
        emit(it)
    }
}
