/*
 * Lists the requests the change-description screen sends to its view model: initialization
 * carrying the form, four close, reload, sheet and send events, and each edit of the text.
 */
package cz.pridador.base.lib.order.complaint.viewmodel.changedescription

import cz.pridador.base.utils.form.model.data.Form

import app.mvi.Request

internal sealed class ComplaintChangeDescriptionIntent : Request {
    data class OnViewInitialized(val form: Form) : ComplaintChangeDescriptionIntent()
    object OnCloseClicked : ComplaintChangeDescriptionIntent()
    object OnReloadClicked : ComplaintChangeDescriptionIntent()
    object OnSheetClosed : ComplaintChangeDescriptionIntent()
    object OnSendClicked : ComplaintChangeDescriptionIntent()
    /**
     * Carries the whole current text, not a single keystroke.
     */
    data class OnValueChanged(val value: String) : ComplaintChangeDescriptionIntent()
}
