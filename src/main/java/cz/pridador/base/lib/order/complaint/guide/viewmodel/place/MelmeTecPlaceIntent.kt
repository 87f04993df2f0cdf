package cz.pridador.base.lib.order.complaint.guide.viewmodel.place

import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

/**
 * Every intent the place screen sends into MelmeTecPlaceViewModel.transform, which splits
 * the stream by subclass and routes each kind to its own handler.
 */
sealed class MelmeTecPlaceIntent : Request {

    object OnReloadClicked : MelmeTecPlaceIntent()

    object OnBottomReached : MelmeTecPlaceIntent()

    object OnSheetClosed : MelmeTecPlaceIntent()

    data class OnSearchChanged(
        val searchTerm: String,
    ) : MelmeTecPlaceIntent()

    data class OnPlaceClicked(
        val place: ComplaintPlace
    ) : MelmeTecPlaceIntent()

    /**
     * Only the first of these is taken for the initial page load; later ones are dropped.
     */
    data class OnViewInitialized(
        val form: Form
    ) : MelmeTecPlaceIntent()

    data class OnSearchFocusChanged(
        val isFocused: Boolean
    ) : MelmeTecPlaceIntent()
}
