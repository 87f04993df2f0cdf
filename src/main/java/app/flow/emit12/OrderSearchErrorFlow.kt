/*
 * Wraps a failure for an order-list flow: converts the throwable into an error model and emits it
 * as a one-item list.
 */
package app.flow.emit12

import cz.pridador.base.api.order.api.model.data.OrderListViewData
import app.common.util.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<OrderListViewData>>.collectError(throwable: Throwable) {
    emit(listOf(OrderListViewData.Error(ErrorHandler.toErrorModel(throwable))))
}
