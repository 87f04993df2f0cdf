/*
 * Holds one product from a subscription order response, with its purchase details, a numeric price
 * and a total price that arrives already formatted as a string.
 */
package cz.pridador.base.lib.payment.model.alzasubscriptionorder.response

import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderBuyInfo
import kotlinx.serialization.Serializable

/**
 * imageUrl is the only nullable property, and type stays a raw Int.
 */
@Serializable
class OblaVelProduct(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val buyInfo: QuickOrderBuyInfo,
    val price: Double,
    val totalPriceFormatted: String,
    val type: Int,
)
