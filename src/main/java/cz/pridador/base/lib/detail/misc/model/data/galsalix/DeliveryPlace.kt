/*
 * Maps a delivery-place response into an app model that carries its own action and takes part in
 * the cache. The secondary constructor copies most fields one to one, converting the action, the
 * availability text and the numeric delivery type on the way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.detail.misc.model.data.galsalix

import appaction.toAppAction
import app.cache.CacheConfig
import strings.toDisplayText
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

data class DeliveryPlace(
    override val self: AppAction,
    override val id: String,
    val deliveryId: Int,
    val parcelShopId: Int?,
    val availabilityInfo: String?,
    val name: String,
    val addressText: String?,
    val image: String?,
    val isSelected: Boolean,
    val deliveryType: DeliveryType
) : EntityWithSelfAction, CacheConfig {

    /**
     * Fixed at false for every place, whatever its fields hold.
     */
    override val allowCountedDuplicates : Boolean
        get() = false

    /**
     * Entries are looked up by position, so inserting or reordering constants changes which type
     * each incoming index maps to.
     */
    enum class DeliveryType {
        UNKNOWN,
        ALZABOX,
        ALZA_BRANCH,
        USER_ADDRESS,
        OTHER_PARCEL_SHOP
    }

    /**
     * An index outside 0..4, such as 5 or -1, gives null from getOrNull and so becomes UNKNOWN
     * instead of throwing.
     */
    constructor(response: cz.pridador.base.lib.detail.misc.model.response.galsalix.DeliveryPlace) : this(
        self = response.self.toAppAction(),
        id = response.id,
        deliveryId = response.deliveryId,
        parcelShopId = response.parcelShopId,
        availabilityInfo = response.availabilityInfo.toDisplayText(),
        name = response.name,
        addressText = response.addressText,
        image = response.image,
        isSelected = response.isSelected,
        // The response carries the delivery type as its ordinal
        deliveryType = DeliveryType.values().getOrNull(response.deliveryType) ?: DeliveryType.UNKNOWN,
    )
}
