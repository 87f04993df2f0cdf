/*
 * Serializable commodity entry that carries display data and actions, and implements
 * EntityWithSelfAction through its self property.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.accessories.response

import cz.pridador.base.api.product.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * comparePricePercents (a string) and rating accept JSON null, but with no defaults declared their
 * keys are still expected in the input. Every other field, including onAddClick, must be present
 * and non-null.
 */
@Serializable
data class DetailProductListCommodity(
    @SerialName("self")
    override val self: AppAction,
    @SerialName("name")
    val name: String,
    @SerialName("priceInfoV2")
    val priceInfoV2: PriceInfo,
    @SerialName("comparePricePercents")
    val comparePricePercents: String?,
    @SerialName("imageUrl")
    val imageUrl: String,
    @SerialName("rating")
    val rating: Float?,
    @SerialName("onAddClick")
    val onAddClick: AppAction
) : EntityWithSelfAction
