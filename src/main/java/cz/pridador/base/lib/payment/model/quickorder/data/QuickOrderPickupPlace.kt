/*
 * Builds a cacheable pickup place from its response. Most fields are copied as they are, the
 * warning and GPS position are wrapped in their own data types, and the numeric delivery type
 * becomes an enum value. As a CacheConfig, every instance reports that counted duplicates are not
 * allowed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.payment.model.quickorder.data

import app.cache.CacheConfig
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderPickupPlace as QuickOrderPickupPlaceResponse

data class QuickOrderPickupPlace(
    override val id: String,
    val deliveryId: Int,
    val parcelShopId: Int?,
    val availabilityInfo: String?,
    val warning: QuickOrderPickupPlaceWarning?,
    val gpsPosition: QuickOrderGpsPosition,
    val name: String,
    val addressText: String?,
    val image: String?,
    val deliveryType: QuickOrderDeliveryType,
    val priceLabel: String?,
    val price: Double?,
    val stateText: String?,
    val isDelayed: Boolean,
) : CacheConfig {

    /**
     * This is false for every pickup place, whatever its fields hold.
     */
    override val allowCountedDuplicates: Boolean
        get() = false

    /**
     * The response's delivery type is used as a position in the enum's declared entries. For
     * example, 1 gives the second entry, while -1 or any value at or past the entry count gives
     * UNKNOWN. Reordering the enum's entries therefore changes how responses are mapped. A null
     * warning stays null, and a present one is wrapped.
     */
    constructor(response: QuickOrderPickupPlaceResponse) : this(
        id = response.id,
        deliveryId = response.deliveryId,
        parcelShopId = response.parcelShopId,
        availabilityInfo = response.availabilityInfo,
        warning =
            response.warning?.let { warning ->
                QuickOrderPickupPlaceWarning(response = warning)
            },
        gpsPosition = QuickOrderGpsPosition(response = response.gpsPosition),
        name = response.name,
        addressText = response.addressText,
        image = response.image,
        deliveryType = response.deliveryType
            .let { type ->
                // Out-of-range ordinals map to UNKNOWN
                QuickOrderDeliveryType.entries.getOrElse(
                    index = type,
                    defaultValue = { QuickOrderDeliveryType.UNKNOWN },
                )
            },
        priceLabel = response.priceLabel,
        price = response.price,
        stateText = response.stateText,
        isDelayed = response.isDelayed,
    )
}
