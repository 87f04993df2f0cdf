/*
 * Immutable value pairing a filter choice with the places and points forms. Position, map cutout,
 * detail place and nearest-points action are nullable, so any of them may be absent. As a data
 * class it gets structural equality and copy.
 */
package app.coroutine.fetch

import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.lib.delivery.personal.model.data.FilterParameters
import cz.pridador.base.lib.delivery.personal.model.data.place.Place
import cz.pridador.base.lib.delivery.personal.model.data.points.MapCutout
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

data class PointsPlacesData(
    val filterParameters: FilterParameters,
    val gpsPosition: GpsPosition?,
    val mapCutout: MapCutout?,
    val detailPlace: Place?,
    val nearestPoints: AppAction?,
    val placesForm: Form,
    val pointsForm: Form,
)
