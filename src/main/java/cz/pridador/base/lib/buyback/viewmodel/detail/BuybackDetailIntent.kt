/*
 * Sealed set of requests the buyback detail screen sends as Request values; singleton objects mark
 * payload-free events such as refresh or reload, while data classes carry the Form, AppAction or
 * NavigationReference the view model needs.
 */
package cz.pridador.base.lib.buyback.viewmodel.detail

import app.mvi.Request
import navigation.reference.NavigationReference
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

internal sealed class BuybackDetailIntent : Request {
    data class OnViewInitialized(val data: Form) : BuybackDetailIntent()
    object OnRefreshInvoked : BuybackDetailIntent()
    data class OnActionClicked(val action: AppAction) : BuybackDetailIntent()
    data class OnCancelClicked(val action: AppAction) : BuybackDetailIntent()
    object OnToolbarArrowClicked: BuybackDetailIntent()
    object OnReloadClicked: BuybackDetailIntent()
    data class OnNavigationClicked(val navigationReference: NavigationReference) : BuybackDetailIntent()
}
