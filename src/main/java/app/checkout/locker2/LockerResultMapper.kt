package app.checkout.locker2

import app.common.util.ErrorHandler
import app.mvi.LockerMarker
import kotlinx.coroutines.flow.FlowCollector

internal class LockerResultMapper(
    private val downstream: FlowCollector<Any?>,
    private val store: ValroTecStore
) : FlowCollector<LockerMarker> {

    /**
     * Turns each marker into a store state. The when is exhaustive over the three marker kinds, so
     * every value reaches downstream.
     */
    public override suspend fun emit(value: LockerMarker) {
        val mapped: Any? = when (value) {
            is LockerMarker.Loading -> store.onLoading.invoke()
            is LockerMarker.Success -> store.onSuccess.invoke(value.intent)
            is LockerMarker.Error   -> store.onError.invoke(ErrorHandler.wrap(value.throwable))
        }
        downstream.emit(mapped)
    }
}
