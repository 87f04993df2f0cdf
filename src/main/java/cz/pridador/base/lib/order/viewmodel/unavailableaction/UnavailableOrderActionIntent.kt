/*
 * Defines the requests of the unavailable-order-action screen: view start carrying a form,
 * submitting an AppAction, reload, and sheet close.
 */
package cz.pridador.base.lib.order.viewmodel.unavailableaction

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class UnavailableOrderActionIntent : Request {
    
    data class OnViewInitialized(val form: Form) : UnavailableOrderActionIntent()
    
    data class OnSubmitClicked(val action: AppAction) : UnavailableOrderActionIntent()
    
    object OnReloadClicked : UnavailableOrderActionIntent()
    
    object OnSheetClosed : UnavailableOrderActionIntent()
}
