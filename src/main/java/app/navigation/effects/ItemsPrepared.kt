/*
 * Effect that carries an already built list of order-list view entries.
 */
package app.navigation.effects

import cz.pridador.base.api.order.api.model.data.OrderListViewData

internal data class ItemsPrepared(val items: List<OrderListViewData>) : OrderListEffect
