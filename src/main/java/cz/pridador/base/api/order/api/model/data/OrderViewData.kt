/*
 * Wraps each kind of order for display, so a when over these subclasses is exhaustive.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.api.order.api.model.data.state.RefundViewData

sealed class OrderViewData {

    /**
     * Each subclass narrows this to its matching Order subtype.
     */
    abstract val order: Order

    /**
     * Only active orders also carry refund view data.
     */
    data class Active(
        override val order: Order.Active,
        val refundViewData: RefundViewData
    ) : OrderViewData()

    data class Archive(
        override val order: Order.Archive
    ) : OrderViewData()

    data class ValroTec(
        override val order: Order.ValroTec
    ) : OrderViewData()

    data class SearchResult(
        override val order: Order.SearchResult
    ) : OrderViewData()

}
