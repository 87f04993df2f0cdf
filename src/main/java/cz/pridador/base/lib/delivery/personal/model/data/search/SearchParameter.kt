/*
 * Bundles the inputs of one place search: the form, the typed text, two optional positions and the
 * filter settings.
 */
package cz.pridador.base.lib.delivery.personal.model.data.search

import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.lib.delivery.personal.model.data.FilterParameters
import cz.pridador.base.utils.form.model.data.Form

data class SearchParameter(
    val form: Form,
    val searchText: String,
    val lastPosition: GpsPosition?,
    val userGpsPosition: GpsPosition?,
    val filterParameters: FilterParameters
)
