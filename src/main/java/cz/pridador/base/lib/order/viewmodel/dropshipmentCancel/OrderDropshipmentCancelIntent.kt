/*
 * Lists the four requests the dropshipment-cancel screen sends to
 * OrderDropshipmentCancelViewModel, each carrying what its branch needs.
 */
package cz.pridador.base.lib.order.viewmodel.dropshipmentCancel

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class OrderDropshipmentCancelIntent : Request {
    /**
     * Carries the form that fills the screen; the view model uses only the first one sent.
     */
    data class OnViewInitialized(val form: Form) : OrderDropshipmentCancelIntent()
    data class OnCancelClicked(val appAction: AppAction) : OrderDropshipmentCancelIntent()
    data class OnNavigationClicked(val reference: NavigationReference) : OrderDropshipmentCancelIntent()
    /**
     * Has no payload, so it is a single object; it goes to the dialog result handler unchanged.
     */
    object OnSheetClosed : OrderDropshipmentCancelIntent()
}
