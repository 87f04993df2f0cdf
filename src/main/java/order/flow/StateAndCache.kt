/*
 * Pairs the order detail view state with an order and derives the selected part and its actions
 * from the two.
 */
package order.flow

import cz.pridador.base.api.order.api.model.data.AnonymousOrderDetail
import cz.pridador.base.api.order.api.model.data.OrderDetail
import cz.pridador.base.api.order.api.model.data.OrderId
import cz.pridador.base.api.order.api.model.data.OrderPartActions
import cz.pridador.base.api.order.api.model.data.part.OrderPartDetail
import cz.pridador.base.lib.order.model.data.order.OrderViewData

data class StateAndCache(
    val state: OrderDetailViewState,
    val order: OrderId,
) {

    val selectedPart: OrderPartDetail?
        get() = when (order) {
            is OrderDetail -> {
                // The part is matched by comparing its self reference with selectedPart in the
                // state's orderViewData. If no part matches, the result is null.
                val partState = order.parts.firstOrNull { it.partInfo.self == (state.orderViewData.data as OrderViewData?)?.selectedPart?.self }
                partState
            }
            else -> {
                null
            }
        }

    val selectedActions: OrderPartActions?
        get() = when (order) {
            is OrderDetail -> {
                val s = order.parts.firstOrNull { it.partInfo.self == (state.orderViewData.data as OrderViewData?)?.selectedPart?.self }
                s?.partInfo?.actions
            }
            is AnonymousOrderDetail -> {
                // An anonymous order always uses its first part and throws if parts is empty.
                order.parts[0].actions
            }
            else -> null
        }
}
