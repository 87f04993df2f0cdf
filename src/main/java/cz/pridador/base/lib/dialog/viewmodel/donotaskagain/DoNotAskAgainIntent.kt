/*
 * Requests the do-not-ask-again dialog sends to its view model: initialization, a checkbox change
 * carrying its new state, confirm and cancel.
 */
package cz.pridador.base.lib.dialog.viewmodel.donotaskagain

import app.mvi.Request

internal sealed class DoNotAskAgainIntent : Request {
    data object OnViewInitialized : DoNotAskAgainIntent()
    data class OnCheckChanged(val isChecked: Boolean) : DoNotAskAgainIntent()
    data object OnConfirmClicked : DoNotAskAgainIntent()
    data object OnCancelClicked : DoNotAskAgainIntent()
}
