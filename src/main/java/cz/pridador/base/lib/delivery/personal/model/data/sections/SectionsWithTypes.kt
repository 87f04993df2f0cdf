/*
 * Builds the section model from its response counterpart: each response type becomes a Type, and
 * each of the three forms goes through toForm.
 */
package cz.pridador.base.lib.delivery.personal.model.data.sections

import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm

data class SectionsWithTypes(
    val types: List<Type>,
    val pointsForm: Form,
    val placesForm: Form,
    val searchForm: Form
) {
    /**
     * Types keep the response order, one Type per entry.
     */
    constructor(sectionsWithTypes: cz.pridador.base.lib.delivery.personal.model.response.SectionsWithTypes) : this(
        types = sectionsWithTypes.types.map {
            Type(it)
        },
        pointsForm = sectionsWithTypes.pointsForm.toForm(),
        placesForm = sectionsWithTypes.placesForm.toForm(),
        searchForm = sectionsWithTypes.searchForm.toForm()
    )
}
