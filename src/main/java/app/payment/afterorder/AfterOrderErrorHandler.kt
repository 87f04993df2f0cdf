/*
 * Handles a failed after-order payment load. It logs an ERROR event with the throwable's stack
 * trace, then emits the errorHandler's mapping of the throwable wrapped in Failure.
 */
package app.payment.afterorder

import cz.pridador.base.api.log.event.api.model.EventLogParams
import app.cache.Failure
import kotlinx.coroutines.flow.FlowCollector

class AfterOrderErrorHandler(
    private val interactor: AfterOrderPaymentInteractor
) {
    suspend fun invoke(flow: FlowCollector<Any?>, throwable: Throwable) {
        val logEvent = EventLogParams(EventLogParams.Severity.ERROR)
            .errorType(EventLogParams.ErrorType.GENERAL_LOAD_AFTER_ORDER_PAYMENT)
            .stackTrace(throwable)
        interactor.eventLogHelper.log(logEvent)
        val toErrorResult = interactor.errorHandler.invoke(Failure(throwable))
        // The collector receives this value in place of the exception.
        flow.emit(toErrorResult)
    }
}
