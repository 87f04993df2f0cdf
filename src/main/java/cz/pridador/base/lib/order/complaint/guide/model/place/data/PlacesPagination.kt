/*
 * Loads complaint places page by page from a form-driven endpoint. Each load copies the response's
 * favorites, titles and info text into this object's mutable fields, then returns only the
 * branches page, whose items become data-layer ComplaintPlace values. Header fields therefore
 * always show the latest response.
 */
package cz.pridador.base.lib.order.complaint.guide.model.place.data

import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace
import cz.pridador.base.lib.order.complaint.guide.model.place.response.Places
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.form.model.data.Form

class PlacesPagination(
    private val endpoint: suspend (form: Form) -> Places,
    var favorites: List<ComplaintPlace> = emptyList(),
    var title: String = "",
    var favoritePlacesTitle: String = "",
    var placesTitle: String = "",
    var infoText: String? = null,
) : Pagination.AppFormPageWithItem<cz.pridador.base.api.order.api.model.response.complaint.ComplaintPlace, ComplaintPlace>(
    { pagination, form ->
        val response = endpoint(form)
        (pagination as PlacesPagination).update(response)
        response.branches
    },
    { page -> ComplaintPlace(page) },
)
{

    private fun update(response: Places) {
        // A null favorites list becomes empty, clearing favorites from earlier loads.
        favorites = response.favoriteBranches?.map { ComplaintPlace(it) } ?: emptyList()
        title = response.title
        favoritePlacesTitle = response.favoriteBranchesTitle
        placesTitle = response.branchesTitle
        infoText = response.infoText
    }

}
