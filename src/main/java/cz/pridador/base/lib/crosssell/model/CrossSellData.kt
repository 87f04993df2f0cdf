/*
 * Carries the data gathered for one cross-sell product: quantity discounts that may be null, keyed
 * service groups each paired with its services, recommendation groups, and a count defaulting to
 * zero.
 */
package cz.pridador.base.lib.crosssell.model

import app.cache.KeyedItemList
import cz.pridador.base.api.cart.content.api.model.data.OrderItemService
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts

data class CrossSellData(
    val product: CrossSellProduct,
    val quantityDiscounts: ProductQuantityDiscounts?,
    val serviceGroups: KeyedItemList<Pair<OrderItemServiceGroup, List<OrderItemService>>>,
    val recommendations: List<RecommendationGroupData>,
    val recommendationsCount: Int = 0,
)
