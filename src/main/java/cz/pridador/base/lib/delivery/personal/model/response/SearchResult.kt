/*
 * Serializable pickup-place entry used in Search.pickupPlaces, with a GPS position, title and name
 * that must be non-null; the other fields, including the nested ReservationInfo, may decode to
 * null.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import cz.pridador.base.api.location.api.model.response.GpsPosition
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class SearchResult(
    val gpsPosition: GpsPosition,
    val title: String,
    val name: String,
    val addressText: String?,
    val image: String?,
    val availabilityInfo: String?,
    val price: String?,
    val filterPlacesAction: AppAction?,
    val isDelayed: Boolean?,
    val stateText: String?,
    val reservationInfo: ReservationInfo?,
)
