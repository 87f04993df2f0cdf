/*
 * Turns a delivery place from a search response into the app's model, converting nested types and
 * filling a default. Name, position and the delayed flag are always set; the other fields stay
 * null when the response lacks them.
 */
package cz.pridador.base.lib.delivery.personal.model.data.search

import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.lib.delivery.personal.model.data.place.ReservationInfo
import cz.pridador.base.utils.action.model.data.AppAction
import app.inappmessaging.CoreUtils

data class PlaceSearchResult(
    val gpsPosition: GpsPosition,
    val name: String,
    val addressText: String?,
    val imgUrl: String?,
    val availabilityInfo: String?,
    val price: String?,
    val filterPlacesAction: AppAction?,
    val isDelayed: Boolean,
    val stateText: String?,
    val reservationInfo: ReservationInfo?
) {
    constructor(searchResult: cz.pridador.base.lib.delivery.personal.model.response.SearchResult) : this(
        GpsPosition(searchResult.gpsPosition),
        searchResult.name,
        searchResult.addressText,
        searchResult.image,
        searchResult.availabilityInfo,
        searchResult.price,
        searchResult.filterPlacesAction?.let { CoreUtils.toAppAction(it) },
        searchResult.isDelayed ?: false,
        searchResult.stateText,
        searchResult.reservationInfo?.let { ReservationInfo(it) }
    )
}
