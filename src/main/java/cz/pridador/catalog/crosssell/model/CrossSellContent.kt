/*
 * Bundles a cross-sell product with its service groups, recommendation groups, quantity discounts,
 * minimum amount, pack amount and VAT-inclusive price.
 */
package cz.pridador.catalog.crosssell.model

import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.cart.content.api.model.data.RecommendationGroup
import cz.pridador.base.api.product.api.model.data.QuantityDiscount

/**
 * Every field is non-null, so an absent list is an empty list.
 */
internal data class CrossSellContent(
    val crossSellProduct: CrossSellProduct,
    val services: List<OrderItemServiceGroup>,
    val recommendation: List<RecommendationGroup>,
    val quantityDiscounts: List<QuantityDiscount>,
    val minimumAmount: Double,
    val amountInPack: Float,
    val priceIncludingVat: Float,
)
