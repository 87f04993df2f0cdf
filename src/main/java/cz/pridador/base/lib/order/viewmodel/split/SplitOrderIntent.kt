/*
 * Defines the requests the split-order view model receives: view start carrying a form, confirm,
 * and cancel.
 */
package cz.pridador.base.lib.order.viewmodel.split

import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class SplitOrderIntent : Request {

    data class OnViewInitialized(val form: Form) : SplitOrderIntent()
    
    object OnConfirmClicked : SplitOrderIntent()
    
    object OnCancelClicked : SplitOrderIntent()
}
