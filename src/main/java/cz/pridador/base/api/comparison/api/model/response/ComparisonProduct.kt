/*
 * Serializable response model for one product in a comparison, holding its display data and the
 * actions to remove it, add it to basket or list, and open its detail.
 */
package cz.pridador.base.api.comparison.api.model.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.api.catalog.api.model.response.ProductAvailability
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so decoding accepts input without them, while fields without
 * defaults must be present.
 */
@Serializable
class ComparisonProduct(
    override val self: AppAction,
    val removeFromComparison: AppAction,
    val addToBasket: AppAction? = null,
    val addToCommodityList: AppAction? = null,
    val commodityDetail: AppAction,
    val img: String? = null,
    val name: String,
    val promoAggregatedPriceWithVat: String? = null,
    val availability: ProductAvailability,
    val rating: Float? = null,
    val priceInfoV3: PriceInfo,
) : EntityWithSelfAction
