/*
 * Streams product-detail results into the collector by reading the dispatcher's flag state and,
 * for each value, running a flow built from CommodityManualsSuspendLambda. The mapped flow is
 * wrapped by the error handler with an empty array and SubmitOrderFlowLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail4

import app.action.flow.SubmitOrderFlowLambda
import app.commodity.manuals.CommodityManualsSuspendLambda
import app.flag.FlagHolder
import app.support.MultiTaskHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

// Restarts the inner flow whenever the holder's flag changes; errors are handled around the result.
internal suspend fun FlowCollector<Any?>.loadProductDetail(dispatcher: MultiTaskHandler) {
    // asStateFlow needs a MutableStateFlow, and a state flow replays its current value, so the
    // first inner flow starts at once.
    val flag = (dispatcher.flagHolder as FlagHolder).flag
    // Suspends until the wrapped flow completes.
    emitAll(
        ErrorHandlerHolder.withErrorHandler(
            flag.asStateFlow().flatMapLatest { value ->
                flow(CommodityManualsSuspendLambda(value, dispatcher))
            },
            emptyArray(),
            SubmitOrderFlowLambda(dispatcher)
        )
    )
}
