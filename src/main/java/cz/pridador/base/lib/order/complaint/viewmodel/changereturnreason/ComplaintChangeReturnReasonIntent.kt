/*
 * Lists the requests the change-return-reason screen can send: initialization with the form,
 * close, reload, sheet-closed and send events, choosing a return reason, and editing a reason's
 * defect description.
 */
package cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason

import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason
import cz.pridador.base.utils.form.model.data.Form

import app.mvi.Request

internal sealed class ComplaintChangeReturnReasonIntent : Request {
    data class OnViewInitialized(val form: Form) : ComplaintChangeReturnReasonIntent()
    object OnCloseClicked : ComplaintChangeReturnReasonIntent()
    object OnReloadClicked : ComplaintChangeReturnReasonIntent()
    object OnSheetClosed : ComplaintChangeReturnReasonIntent()
    object OnSendClicked : ComplaintChangeReturnReasonIntent()
    data class OnReturnReasonSelected(val reason: ReturnReason) : ComplaintChangeReturnReasonIntent()
    /**
     * Pairs the text with its reason, so each edit names the reason it describes.
     */
    data class OnDefectDescriptionChanged(val reason: ReturnReason, val value: String) : ComplaintChangeReturnReasonIntent()
}
