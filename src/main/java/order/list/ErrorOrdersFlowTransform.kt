/*
 * Emits a one-item list that holds an error view built from the throwable, the same shape as the
 * Error branch of activeOrdersFlowTransform.
 */
package order.list

import app.error.toErrorViewData
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<OrderListViewData>>.errorOrdersFlowTransform(
    throwable: Throwable
) {
    emit(
        listOf(
            OrderListViewData.Error(
                error = throwable.toErrorViewData()
            )
        )
    )
}
