/*
 * Serializable record for one entry in a product list. It carries display data, a self action
 * required by EntityWithSelfAction, and a separate action for adding. comparePricePercents and
 * rating may be null.
 */
package cz.pridador.base.api.product.detail.api.model.accessories.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
data class DetailProductListCommodity(
    override val self: AppAction,
    val name: String,
    val priceInfoV3: PriceInfo,
    val comparePricePercents: String?,
    val imageUrl: String,
    val rating: Float?,
    val onAddClick: AppAction,
) : EntityWithSelfAction
