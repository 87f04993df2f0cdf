/*
 * Holds one pickup place decoded with kotlinx.serialization: its ids, position, display texts,
 * price, selection and delay flags, and an optional warning.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so the decoder's configuration decides whether they may be
 * missing.
 */
@Serializable
class QuickOrderPickupPlace(
    val id: String,
    val deliveryId: Int,
    val parcelShopId: Int?,
    val availabilityInfo: String?,
    val warning: QuickOrderPickupPlaceWarning?,
    val gpsPosition: QuickOrderGpsPosition,
    val name: String,
    val addressText: String?,
    val image: String?,
    val isSelected: Boolean,
    val deliveryType: Int,
    val priceLabel: String?,
    val price: Double?,
    val stateText: String?,
    val isDelayed: Boolean,
)
