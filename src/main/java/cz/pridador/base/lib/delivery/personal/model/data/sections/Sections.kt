/*
 * Holds the same three forms as SectionsWithTypes, without its type list.
 */
package cz.pridador.base.lib.delivery.personal.model.data.sections

import cz.pridador.base.utils.form.model.data.Form

data class Sections(
    val pointsForm: Form,
    val placesForm: Form,
    val searchForm: Form
)
