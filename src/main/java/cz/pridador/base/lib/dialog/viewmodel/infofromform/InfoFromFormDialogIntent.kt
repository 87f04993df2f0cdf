/*
 * Requests the info-from-form dialog sends to its view model: initialization with the form to
 * show, confirm with an optional action, reload, and sheet closed.
 */
package cz.pridador.base.lib.dialog.viewmodel.infofromform

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

internal sealed class InfoFromFormDialogIntent : Request {
    data class OnViewInitialized(val form: Form) : InfoFromFormDialogIntent()
    data class OnConfirmClicked(val action: AppAction?) : InfoFromFormDialogIntent()
    object OnReloadClicked : InfoFromFormDialogIntent()
    object OnSheetClosed : InfoFromFormDialogIntent()
}
