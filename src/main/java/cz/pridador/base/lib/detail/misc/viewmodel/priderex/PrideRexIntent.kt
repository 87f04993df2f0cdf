/*
 * Lists the requests of the PrideRex screen handled by PrideRexViewModel: form load and reload,
 * email and competition link edits, eshop choice, buy and navigation actions, back, send and
 * confirmation.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.priderex

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class PrideRexIntent : Request {

    data object OnBackClicked : PrideRexIntent()

    /**
     * Carries the Form to load, and a later OnReloadClicked loads the form of the latest of these.
     */
    data class OnViewInitialized(val form: Form) : PrideRexIntent()

    data object OnReloadClicked : PrideRexIntent()

    data class OnEmailChanged(val value: String) : PrideRexIntent()

    data class OnCompetitionLinkChanged(val value: String) : PrideRexIntent()

    data class OnCompetitionEshopClicked(val value: Value.SetValue.Option) : PrideRexIntent()

    data class OnBuyClicked(val appAction: AppAction) : PrideRexIntent()

    data class OnNavigationClicked(val navigationReference: NavigationReference) : PrideRexIntent()

    data object OnSendClicked : PrideRexIntent()

    data object OnConfirmationClicked : PrideRexIntent()
}
