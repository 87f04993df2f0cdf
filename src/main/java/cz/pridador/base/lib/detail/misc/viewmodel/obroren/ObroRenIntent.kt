package cz.pridador.base.lib.detail.misc.viewmodel.obroren

import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams
import app.mvi.Request

/**
 * Requests the ObroRen screen sends to its view model; each subtype is routed to exactly one
 * handler.
 */
sealed class ObroRenIntent :
    Request {

    data class OnViewInitialized(
        val params: ObroRenParams
    ) :
        ObroRenIntent()
    
    object OnToolbarArrowClicked :
        ObroRenIntent()

    object OnInfoClicked :
        ObroRenIntent()
    
    object OnBuyClicked :
        ObroRenIntent()
}
