/*
 * Lists the requests a disclaimer sheet sends to DisclaimerViewModel: initialization with its
 * Form, submit, close and reload.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.disclaimer

import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class DisclaimerIntent : Request {

    data class OnViewInitialized(val form: Form) : DisclaimerIntent()

    object OnSubmitClicked : DisclaimerIntent()

    object OnSheetClosed : DisclaimerIntent()

    object OnReload : DisclaimerIntent()
}
