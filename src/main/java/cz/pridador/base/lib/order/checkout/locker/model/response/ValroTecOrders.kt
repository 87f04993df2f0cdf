/*
 * Serializable response that bundles a titled, icon-bearing list of locker orders with optional
 * wrong-locker information, null when absent.
 */
package cz.pridador.base.lib.order.checkout.locker.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ValroTecOrders(
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val orders: List<ValroTecOrder>,
    val wrongLockerInfo: WrongValroTecInfo?
)
