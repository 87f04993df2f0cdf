/*
 * Requests the info-with-action popup sends to its view model: initialization, confirm and
 * dismiss, none of which carry data.
 */
package cz.pridador.base.lib.dialog.viewmodel.infoWithAction

import app.mvi.Request

internal sealed class InfoWithActionPopupIntent : Request {
    object OnViewInitialized : InfoWithActionPopupIntent()
    object OnConfirmClicked : InfoWithActionPopupIntent()
    object OnDismissClicked : InfoWithActionPopupIntent()
}
