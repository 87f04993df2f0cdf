package cz.pridador.base.lib.detail.misc.model.response.galsalix

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * Non-null fields have no defaults, so decoding fails if any is missing or null in the response;
 * warning is optional and null when the place has none.
 */
@Serializable
internal class DeliveryPlace(
    override val self: AppAction,
    val id: String,
    val deliveryId: Int,
    val parcelShopId: Int?,
    val availabilityInfo: String?,
    val warning: cz.pridador.base.api.delivery.personal.api.model.response.Warning? = null,
    val name: String,
    val addressText: String?,
    val image: String?,
    val isSelected: Boolean,
    val deliveryType: Int
) : EntityWithSelfAction
