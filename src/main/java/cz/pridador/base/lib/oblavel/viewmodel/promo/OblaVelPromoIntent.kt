/*
 * Closed set of requests for the promo screen: initialization carries the Form, clicks carry the
 * AppAction or NavigationReference to act on, and reload and sheet close carry no data.
 */
package cz.pridador.base.lib.oblavel.viewmodel.promo

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

/**
 * Intents for the Alza subscription promo feature.
 */
internal sealed class OblaVelPromoIntent : Request {
    internal data class OnViewInitialized(val form: Form) : OblaVelPromoIntent()
    internal object OnReloadClicked : OblaVelPromoIntent()
    internal data class OnActionClicked(val action: AppAction) : OblaVelPromoIntent()
    internal data class OnNavigationClicked(val navigationReference: NavigationReference) : OblaVelPromoIntent()
    internal object OnSheetClosed : OblaVelPromoIntent()
}
