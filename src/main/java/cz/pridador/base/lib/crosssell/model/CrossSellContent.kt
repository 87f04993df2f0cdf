/*
 * Bundles one cross-sell product with its service groups, recommendation groups and quantity
 * discounts, plus a minimum amount, an amount in pack and a VAT-inclusive price, all as read-only
 * properties.
 */
package cz.pridador.base.lib.crosssell.model

import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.cart.content.api.model.data.RecommendationGroup
import cz.pridador.base.api.catalog.api.model.data.QuantityDiscount

data class CrossSellContent(
    val crossSellProduct: CrossSellProduct,
    val services: List<OrderItemServiceGroup>,
    val recommendation: List<RecommendationGroup>,
    val quantityDiscounts: List<QuantityDiscount>,
    val minimumAmount: Double,
    val amountInPack: Float,
    val priceIncludingVat: Float,
)
