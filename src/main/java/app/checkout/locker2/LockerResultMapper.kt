/*
 * Maps LoadState values to store outputs. Each loading, confirm or error state goes through the
 * matching store callback, and the mapped value is forwarded to the downstream collector.
 */
package app.checkout.locker2

import app.common.util.ErrorHandler
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadState
import app.mvi.LoadingStateMarker
import kotlinx.coroutines.flow.FlowCollector

internal class LockerResultMapper(
    private val downstream: FlowCollector<Any?>,
    private val store: ValroTecStore
) : FlowCollector<LoadState> {

    public override suspend fun emit(value: LoadState) {
        // Because this when is used as an expression, it must be exhaustive, so these three cases
        // cover every LoadState.
        val mapped: Any? = when (value) {
            is LoadingStateMarker -> store.onLoading.invoke()
            is ConfirmIntent -> store.onSuccess.invoke(value.value)
            is ErrorState2 -> store.onError.invoke(ErrorHandler.wrap(value.throwable))
        }
        downstream.emit(mapped)
    }
}
