/*
 * Wraps the stored throwable in ErrorState2 and emits it to the given collector, suspending until
 * that emit returns.
 */
package app.flow.continuation3

import app.mvi.ErrorState2
import app.mvi.UiMarker
import kotlinx.coroutines.flow.FlowCollector

// Emits the caught throwable wrapped as ErrorState2.
class ErrorEmitter(
    private val collector: FlowCollector<UiMarker>,
    private val cause: Throwable,
) {
    suspend operator fun invoke() {
        val errorState = ErrorState2(cause)
        collector.emit(errorState)
    }
}
