/*
 * Handles a cart error in a fixed order. It first converts the throwable with ErrorHandler.of,
 * passes the result to the owner's frequentPurchasesProvider and emits what that returns. Then,
 * for the response-body exception type only, it logs a FATAL ESHOP_CART event with the exception's
 * code, message and stack trace.
 */
package app.flow27

import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException

import app.common.util.ErrorHandler
import errorhandling.ErrorHandlerHolder
import kotlinx.coroutines.flow.FlowCollector

class CartErrorLogger(private val owner: CartContentFlow) {
    suspend operator fun invoke(flowCollector: FlowCollector<CartContentWithFrequentPurchases?>, throwable: Throwable) {
        val errorData = owner.frequentPurchasesProvider.invoke(ErrorHandler.of(throwable))
        flowCollector.emit(errorData)
        // The safe cast yields null for any other throwable, so such errors are emitted but never
        // logged.
        val alzaApiResponseException = throwable as? AlzaApiResponseBodyException
        alzaApiResponseException?.let {
            owner.eventLogHelper.log(
                severity = EventLogParams.Severity.FATAL,
                commodityId = it.code,
                type = EventLogParams.ErrorType.ESHOP_CART,
                message = it.message,
                stackTrace = ErrorHandlerHolder.stackTraceOf(it)
            )
        }
    }
}
