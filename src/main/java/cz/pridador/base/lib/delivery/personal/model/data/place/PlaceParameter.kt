/*
 * Bundles the form, an optional GPS position and filter parameters into a single value describing
 * one place query.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.lib.delivery.personal.model.data.FilterParameters
import cz.pridador.base.utils.form.model.data.Form

data class PlaceParameter(
    val form: Form,
    val gpsPosition: GpsPosition?,
    val filterParameters: FilterParameters,
)
