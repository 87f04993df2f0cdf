/*
 * Describes one product in a serializable quick-order response: its buy info, optional catalog
 * pricing and quantity discounts, its unit and total prices, and a preformatted total string.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.api.catalog.api.model.response.QuantityDiscount
import kotlinx.serialization.Serializable

@Serializable
class QuickOrderProduct(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val buyInfo: QuickOrderBuyInfo,
    val priceInfoV3: PriceInfo?,
    val quantityDiscounts: List<QuantityDiscount>?,
    val price: Double,
    val totalPrice: Double,
    val totalPriceFormatted: String,
    val type: Int
)
