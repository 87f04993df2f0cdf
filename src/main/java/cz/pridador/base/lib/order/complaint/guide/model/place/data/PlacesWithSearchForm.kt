/*
 * Pairs loaded places with the form used to search them.
 */
package cz.pridador.base.lib.order.complaint.guide.model.place.data

import cz.pridador.base.utils.form.model.data.Form

data class PlacesWithSearchForm(
    val places: Places,
    val placeForm: Form,
)
