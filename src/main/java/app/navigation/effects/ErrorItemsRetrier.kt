/*
 * Emits to the effect collector an ItemsPrepared effect holding a single error entry, which
 * ErrorHandler builds from the given exception; nothing is re-run here.
 */
package app.navigation.effects

import cz.pridador.base.api.order.api.model.data.OrderListViewData
import app.common.util.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OrderListEffect>.retryErrorItems(throwable: Throwable) =
    emit(
        ItemsPrepared(
            listOf(
                OrderListViewData.Error(ErrorHandler.toErrorData(throwable))
            )
        )
    )
