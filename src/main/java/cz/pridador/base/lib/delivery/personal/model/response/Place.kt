/*
 * Holds one place as an immutable serializable value with identifiers, price text, a GPS position,
 * state, type and naming, optional detail, warnings and reservation data, plus the self action
 * that EntityWithSelfAction requires.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import cz.pridador.base.api.delivery.personal.api.model.response.Warning
import cz.pridador.base.api.location.api.model.response.GpsPosition
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings decoding needs every key present; the
 * nullable fields accept null, the rest do not.
 */
@Serializable
data class Place(
    val id: String,
    val deliveryId: Int,
    val parcelShopId: Int?,
    val availabilityInfo: String?,
    val price: String?,
    val isFree: Boolean?,
    val gpsPosition: GpsPosition,
    val state: Int,
    val stateText: String?,
    val detail: PlaceDetail?,
    val warning: Warning?,
    val type: Int,
    val title: String,
    val name: String,
    val addressText: String?,
    val image: String?,
    val isChristmasGuaranteed: Boolean?,
    val isPremium: Boolean?,
    val typeText: String?,
    val articleUrl: String?,
    val isDelayed: Boolean?,
    val reservationInfo: ReservationInfo?,
    val externalCarriageWarning: ExternalCarriageWarning?,
    override val self: AppAction,
) : EntityWithSelfAction
