/*
 * Builds the app-side delivery place from its response counterpart and exposes it as an entity
 * with its own app action and a cache configuration. The secondary constructor maps response
 * fields one to one, renaming some, deriving isEnabled from the numeric state, and wrapping each
 * nested response object into its data-layer type only when present. The response's self is turned
 * into an AppAction here.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

import app.cache.CacheConfig

import appaction.toAppAction

import cz.pridador.base.api.delivery.personal.api.model.data.Warning
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

/**
 * Being a data class, equality and copy cover every field, so two places that differ only in
 * shouldCausePreloading are not equal.
 */
data class Place(
    override val id: String,
    val deliveryId: Int,
    val parcelShopId: Int?,
    val availabilityInfo: String?,
    val price: String?,
    val isFree: Boolean?,
    val gpsPosition: GpsPosition,
    val isEnabled: Boolean,
    val stateText: String?,
    val detail: PlaceDetail?,
    val warning: Warning?,
    val type: Int,
    val placeTitle: String,
    val name: String,
    val addressText: String?,
    val imgUrl: String?,
    val isChristmasGuaranteed: Boolean?,
    val isPremium: Boolean?,
    val itemType: String?,
    val articleUrl: String?,
    val isDelayed: Boolean,
    val reservationInfo: ReservationInfo?,
    val externalCarriageWarning: ExternalCarriageWarning?,
    val shouldCausePreloading: Boolean = false,
    override val self: AppAction

) : EntityWithSelfAction, CacheConfig {

    /**
     * Fixed to false for every place, whatever its data.
     */
    override val allowCountedDuplicates: Boolean
        get() = false

    /**
     * A missing isDelayed becomes false and shouldCausePreloading is always false here, so a
     * preloading place must come from the primary constructor or copy.
     */
    constructor(place: cz.pridador.base.lib.delivery.personal.model.response.Place) : this(
        id = place.id,
        deliveryId = place.deliveryId,
        parcelShopId = place.parcelShopId,
        availabilityInfo = place.availabilityInfo,
        price = place.price,
        isFree = place.isFree,
        gpsPosition = GpsPosition(place.gpsPosition),
        // State 0 marks an enabled place
        isEnabled = place.state == 0,
        stateText = place.stateText,
        detail = place.detail
            ?.let {
                PlaceDetail(it)
            },
        warning = place.warning?.let { Warning(it) },
        type = place.type,
        placeTitle = place.title,
        name = place.name,
        addressText = place.addressText,
        imgUrl = place.image,
        isChristmasGuaranteed = place.isChristmasGuaranteed,
        isPremium = place.isPremium,
        itemType = place.typeText,
        articleUrl = place.articleUrl,
        isDelayed = place.isDelayed ?: false,
        reservationInfo = place.reservationInfo
            ?.let {
                // Absent nested objects such as this one stay null instead of being converted.
                ReservationInfo(it)
            },
        externalCarriageWarning = place.externalCarriageWarning
            ?.let {
                ExternalCarriageWarning(it)
            },
        shouldCausePreloading = false,
        self = place.self.toAppAction()
    )
}
