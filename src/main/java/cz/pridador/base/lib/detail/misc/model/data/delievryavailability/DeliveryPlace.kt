@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.detail.misc.model.data.delievryavailability

import cz.pridador.base.api.delivery.personal.api.model.data.Warning
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import appaction.ActionMapper

data class DeliveryPlace(
    override val self: AppAction,
    val id: String,
    val deliveryId: Int,
    val parcelShopId: Int?,
    val availabilityInfo: String?,
    val warning: Warning?,
    val name: String,
    val addressText: String?,
    val image: String?,
    val isSelected: Boolean,
    val deliveryType: DeliveryType,
) : EntityWithSelfAction {

    /**
     * Maps a response place into the model; warning stays null when the response has none.
     */
    constructor(response: cz.pridador.base.lib.detail.misc.model.response.galsalix.DeliveryPlace) : this(
        ActionMapper.map(response.self),
        response.id,
        response.deliveryId,
        response.parcelShopId,
        response.availabilityInfo,
        response.warning?.let { Warning(it) },
        response.name,
        response.addressText,
        response.image,
        response.isSelected,
        // the response carries the delivery type as an ordinal of DeliveryType
        DeliveryType.values().getOrNull(response.deliveryType) ?: DeliveryType.UNKNOWN
    )

    /**
     * Declaration order is the wire format: the response index picks the entry, so reordering or
     * inserting entries changes meaning, and an index outside 0..4 maps to
     * UNKNOWN.
     */
    enum class DeliveryType {
        UNKNOWN,
        ALZABOX,
        ALZA_BRANCH,
        USER_ADDRESS,
        OTHER_PARCEL_SHOP,
    }
}
