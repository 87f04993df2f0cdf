/*
 * Builds the locker orders model from its response, mapping every order through the ValroTecOrder
 * constructor, which in turn maps each of its items.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecOrders as ValroTecOrdersResponse

data class ValroTecOrders(
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val orders: List<ValroTecOrder>,
    val wrongLockerInfo: WrongValroTecInfo?,
) {
    constructor(lockerOrders: ValroTecOrdersResponse) : this(
        title = lockerOrders.title,
        subtitle = lockerOrders.subtitle,
        iconUrl = lockerOrders.iconUrl,
        orders = lockerOrders.orders.map { order -> ValroTecOrder(order) },
        wrongLockerInfo = lockerOrders.wrongLockerInfo?.let { WrongValroTecInfo(it) },
    )
}
