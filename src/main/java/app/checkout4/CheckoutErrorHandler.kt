package app.checkout4

import app.mvi.ErrorState2
import kotlinx.coroutines.flow.FlowCollector
import garvora.ErrorViewState

internal class CheckoutErrorHandler(
    // Selects the emitted error value: 3 emits an ErrorViewState, any other an ErrorIntent
    private val variant: Int
) {
    suspend fun handle(collector: FlowCollector<Any>, cause: Throwable) {
        // Only the value 3 selects the view-state form; every other value, including 0 and
        // negatives, emits an intent.
        if (variant == 3) {
            collector.emit(ErrorViewState(cause))
        } else {
            collector.emit(ErrorState2(cause))
        }
    }
}
