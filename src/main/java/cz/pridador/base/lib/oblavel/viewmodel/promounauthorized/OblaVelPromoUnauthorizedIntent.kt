/*
 * Lists the requests a view can send to its view model: a start-up request carrying params, two
 * carrying an AppAction or a NavigationReference, and two with no data.
 */
package cz.pridador.base.lib.oblavel.viewmodel.promounauthorized

import app.mvi.Request
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams
import cz.pridador.base.utils.action.model.data.AppAction
import navigation.reference.NavigationReference

sealed class OblaVelPromoUnauthorizedIntent : Request {
    data class OnViewInitialized(val params: OblaVelPromoUnauthorizedParams) :
        OblaVelPromoUnauthorizedIntent()

    /**
     * Requests without data are Kotlin objects, so every send of one is the same instance.
     */
    object OnSheetClosed : OblaVelPromoUnauthorizedIntent()
    object OnReloadClicked : OblaVelPromoUnauthorizedIntent()
    data class OnActionClicked(val action: AppAction) : OblaVelPromoUnauthorizedIntent()
    data class OnNavigationClicked(val navigationReference: NavigationReference) :
        OblaVelPromoUnauthorizedIntent()
}
