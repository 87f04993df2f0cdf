/*
 * Sends to a list collector a one-element list whose entry is the error view built from the
 * exception.
 */
package app.navigation.effects

import cz.pridador.base.api.order.api.model.data.OrderListViewData
import app.common.util.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<OrderListViewData>>.emitErrorList(throwable: Throwable) =
    emit(listOf(OrderListViewData.Error(ErrorHandler.toErrorData(throwable))))
