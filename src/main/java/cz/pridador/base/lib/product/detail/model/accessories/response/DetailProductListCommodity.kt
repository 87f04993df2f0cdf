/*
 * Leaf of the response tree: one listed commodity with display data and two actions, the self
 * action that EntityWithSelfAction requires and onAddClick.
 */
package cz.pridador.base.lib.product.detail.model.accessories.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * Only comparePricePercents and rating accept JSON null, and no property has a default, so
 * decoding fails if a non-null property is null or missing.
 */
@Serializable
public class DetailProductListCommodity(
    override val self: AppAction,
    val name: String,
    val priceInfoV3: PriceInfo,
    val comparePricePercents: String?,
    val imageUrl: String,
    val rating: Float?,
    val onAddClick: AppAction
) : EntityWithSelfAction
