/*
 * Groups a form, a map cutout, a nullable GPS position and filter parameters into a single value.
 */
package cz.pridador.base.lib.delivery.personal.model.data.points

import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.lib.delivery.personal.model.data.FilterParameters
import cz.pridador.base.utils.form.model.data.Form

data class PointParameter(
    val form: Form,
    val mapCutout: MapCutout,
    val gpsPosition: GpsPosition?,
    val filterParameters: FilterParameters
)
