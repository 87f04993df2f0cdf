/*
 * Receives the five loaded parts of the cross-sell screen, casts each to its expected type and
 * hands them to createReducer as a content-replacing CrossSellStateUpdater. Discounts may be null,
 * but the other parts must be present and maxRecommendations must be an Int.
 */
package app.crosssell.effects

import app.cache.KeyedItemList
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts
import cz.pridador.base.lib.crosssell.model.CrossSellProduct
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellViewModel

// Combines the loaded cross-sell parts into a content update of the view model.
internal class CrossSellLoadCombiner(
    private val viewModel: CrossSellViewModel,
) : (Any?, Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Arguments arrive as product, services, recommendations, discounts, maxRecommendations, an
     * order that differs from the updater constructor's, so the named arguments below keep each
     * part in its slot.
     */
    override fun invoke(
        product: Any?,
        services: Any?,
        recommendations: Any?,
        discounts: Any?,
        maxRecommendations: Any?,
    ): Any? = viewModel.createReducer(
        CrossSellStateUpdater(
            product = product as CrossSellProduct,
            discounts = discounts as ProductQuantityDiscounts?,
            services = services as KeyedItemList<OrderItemDataServiceGroup>,
            recommendations = recommendations as List<RecommendationGroupData>,
            maxRecommendations = maxRecommendations as Int,
        )
    )
}
