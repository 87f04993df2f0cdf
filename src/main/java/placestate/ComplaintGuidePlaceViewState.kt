package placestate

import app.mvi.Response
import cz.pridador.base.utils.form.model.data.Form

/**
 * View state of the complaint guide place screen: the current search term and the search form,
 * which stays null until the places response brings one.
 */
data class ComplaintGuidePlaceViewState(
    val searchTerm: String = "",
    val form: Form? = null,
) : Response
