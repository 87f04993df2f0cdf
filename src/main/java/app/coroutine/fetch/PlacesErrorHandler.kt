/*
 * Turns a caught throwable into an error log entry with its stack trace and the personal-delivery
 * error type. It then emits one value built from that throwable, so the collector gets a value
 * rather than the exception.
 */
package app.coroutine.fetch

import app.ui2.ProductFlowTransformer
import cz.pridador.base.api.log.event.api.model.EventLogParams
import app.eventlog.EventLogHelper
import kotlinx.coroutines.flow.FlowCollector

class PlacesErrorHandler(private val services: ProductFlowTransformer) {

    suspend operator fun invoke(emit: FlowCollector<Any>, throwable: Throwable) {
        (services.factory as EventLogHelper).log(
            EventLogParams(EventLogParams.Severity.ERROR)
                .stackTrace(throwable)
                .errorType(EventLogParams.ErrorType.ESHOP_PERSONAL_DELIVERY)
        )
        emit.emit(
            services.sorter.invoke(throwable)
        )

    }
}
