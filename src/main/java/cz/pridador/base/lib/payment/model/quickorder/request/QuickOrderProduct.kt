/*
 * Describes one product in a quick order, with its price, type and chosen count nested in
 * QuickOrderBuyInfo.
 */
package cz.pridador.base.lib.payment.model.quickorder.request

import kotlinx.serialization.Serializable

@Serializable
class QuickOrderProduct(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val buyInfo: QuickOrderBuyInfo,
    val price: Double,
    val totalPriceFormatted: String?,
    val type: Int,
)
