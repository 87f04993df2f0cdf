/*
 * Serializable response that pairs a list of Type values with three separate Form values, for
 * points, places and search.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
data class SectionsWithTypes(
	val types: List<Type>,
	val pointsForm: Form,
	val placesForm: Form,
	val searchForm: Form,
)
