/*
 * A GPS position with a nullable zoom level and a list state that defaults to null when omitted.
 */
package cz.pridador.base.lib.delivery.personal.model.data.points

import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.lib.delivery.personal.model.data.PlacesState

data class PositionZoomListState(
    val gpsPosition: GpsPosition,
    val zoomLevel: Float?,
    val listState: PlacesState? = null
)
