/*
 * Lists the user and lifecycle events that the subscription screen sends as requests. The view
 * model sorts incoming requests by subclass and sends each one to its own processor. Events that
 * carry no data are singleton objects. The others carry the action, redirect parameters,
 * navigation reference or share that their handler needs.
 */
package cz.pridador.base.lib.oblavel.viewmodel

import cz.pridador.base.lib.oblavel.model.data.OblaVelReferralShare
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.mvi.Request
import navigation.reference.NavigationReference

internal sealed class OblaVelIntent : Request {
    object OnViewInitialized : OblaVelIntent()
    data class OnPremiumPageClicked(val action: AppAction) : OblaVelIntent()
    data class OnUpdateSubscriptionClicked(val action: AppAction) : OblaVelIntent()
    data class OnCancelSubscriptionClicked(val action: AppAction) : OblaVelIntent()
    data class OnBuySubscriptionClicked(val action: AppAction) : OblaVelIntent()
    data class OnInvoiceClicked(val action: AppAction) : OblaVelIntent()
    object OnToolbarArrowClicked : OblaVelIntent()
    object OnReloadClicked : OblaVelIntent()
    object OnLoadNextTransactionsClicked : OblaVelIntent()
    /**
     * The redirect parameters can be null; they go unchanged to the login or registration router.
     */
    data class OnRegisterClicked(val redirectParams: RedirectParams?) : OblaVelIntent()
    data class OnLoginClicked(val redirectParams: RedirectParams?) : OblaVelIntent()
    object OnRefreshInvoked : OblaVelIntent()
    data class OnNavigationClicked(val navigationReference: NavigationReference) : OblaVelIntent()

    /**
     * Only the share's action is taken from this event, and it goes to the share action handler.
     */
    data class OnShareClicked(val share: OblaVelReferralShare) : OblaVelIntent()
}
