/*
 * Builds a quick-order product from its response. Ids, names and prices are copied, buy info and
 * discounts are wrapped in their data types, and defaults are substituted where optional fields
 * are missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.payment.model.quickorder.data

import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.PriceInfo
import cz.pridador.base.api.catalog.api.model.data.QuantityDiscount

data class QuickOrderProduct(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val buyInfo: QuickOrderBuyInfo,
    val priceInfo: PriceInfo,
    val quantityDiscounts: List<QuantityDiscount>,
    val price: Double,
    val totalPrice: Double,
    val totalPriceFormatted: String,
    val type: QuickOrderItemType
) {
    /**
     * Without priceInfoV3, the price info is built from totalPriceFormatted as the primary price
     * and response.price as its number, with null as the second argument. A null discount list
     * becomes empty, and a type that matches no originalValue falls back to Commodity.
     */
    constructor(response: cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderProduct) : this(
        id = response.id,
        name = response.name,
        imageUrl = response.imageUrl,
        buyInfo = QuickOrderBuyInfo(response.buyInfo),
        priceInfo = response.priceInfoV3
            ?.let { PriceInfo(it) }
            ?: PriceInfo(
                Price(primaryPrice = response.totalPriceFormatted, primaryPriceNoCurrency = response.price),
                null
            ),
        quantityDiscounts = response.quantityDiscounts?.map { QuantityDiscount(it) } ?: emptyList(),
        price = response.price,
        totalPrice = response.totalPrice,
        totalPriceFormatted = response.totalPriceFormatted,
        type = QuickOrderItemType.entries.find { it.originalValue == response.type }
            ?: QuickOrderItemType.Commodity
    )
}
