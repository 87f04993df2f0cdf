/*
 * Handles a failure from the card-sending flow. It logs an error event with the send-card error
 * type and the stack trace, then emits the interactor's onError result built from ErrorHandler's
 * message for the throwable.
 */
package app.payment2

import app.common.util.ErrorHandler
import cz.pridador.base.api.log.event.api.model.EventLogParams
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentCardErrorHandler(
    private val interactor: SendPaymentCardInteractor,
) {
    /**
     * As a FlowCollector extension, emit sends to the collector that invokes it, which is the
     * catch block of the sending flow.
     */
    suspend fun FlowCollector<Any?>.invoke(throwable: Throwable) {
        with(interactor) {
            val eventParams = EventLogParams(EventLogParams.Severity.ERROR)
                .errorType(EventLogParams.ErrorType.GENERAL_SEND_PAYMENT_CARD_REQUEST)
                .stackTrace(throwable)
            eventLogHelper.log(eventParams)
            emit(onError(ErrorHandler.toErrorMessage(throwable)))
        }
    }
}
