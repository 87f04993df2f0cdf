/*
 * Builds an error entry from the exception through ErrorHandler and emits it to the effect
 * collector as the only item of an ItemsPrepared effect.
 */
package app.navigation.effects

import cz.pridador.base.api.order.api.model.data.OrderListViewData
import app.common.util.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OrderListEffect>.emitErrorItems(throwable: Throwable) =
    emit(
        ItemsPrepared(
            listOf(
                OrderListViewData.Error(ErrorHandler.toErrorData(throwable))
            )
        )
    )
