/*
 * Holds one snapshot of the map state: three nullable OneShotEvent fields for the current
 * position, camera and nearest points, plus plain fields for blur, visible places, cutout, active
 * point, circle and user position.
 */
package app.delivery.map

import app.mvi.OneShotEvent
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.api.location.api.model.data.MapCircle
import cz.pridador.base.lib.delivery.personal.model.data.points.MapCutout
import cz.pridador.base.lib.delivery.personal.model.data.points.Point

/**
 * Every field is required, so a change is made by copy(); only blurVisible and visiblePlaces are
 * non-null.
 */
data class QuaviDexMapState(
    val currentPosition: OneShotEvent<MapCircle>?,
    val cameraPosition: OneShotEvent<GpsPosition>?,
    val nearestPositions: OneShotEvent<List<Point>>?,
    val blurVisible: Boolean,
    val visiblePlaces: List<Point>,
    val mapCutout: MapCutout?,
    val activePoint: Point?,
    val circle: MapCircle?,
    val userPosition: GpsPosition?,
)
