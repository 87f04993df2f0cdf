package app.delivery.personal2

import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptionSelectionResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Passes the outcome of the delivery/payment option selection to whoever observes it:
 * DelPayOptionCanceller emits Cancelled through [emitResult], and the delivery-payment screen
 * collects [selectionResult].
 */
class DelPayOptionRepository {
    private val results = MutableSharedFlow<DelPayOptionSelectionResult>()

    val selectionResult: SharedFlow<DelPayOptionSelectionResult> = results

    suspend fun emitResult(result: DelPayOptionSelectionResult) {
        results.emit(result)
    }
}
