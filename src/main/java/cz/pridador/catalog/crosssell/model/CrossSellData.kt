/*
 * Carries a cross-sell product, optional quantity discounts, service and recommendation groups,
 * and a count.
 */
package cz.pridador.catalog.crosssell.model

import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.product.api.model.data.ProductQuantityDiscounts

/**
 * recommendationsCount defaults to 0 and is not derived from the recommendations list.
 */
data class CrossSellData(
    val product: CrossSellProduct,
    val quantityDiscounts: ProductQuantityDiscounts?,
    val serviceGroups: List<OrderItemServiceGroup>,
    val recommendations: List<RecommendationGroupData>,
    val recommendationsCount: Int = 0,
)
