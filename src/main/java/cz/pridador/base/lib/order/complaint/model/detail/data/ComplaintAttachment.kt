/*
 * Converts one attachment response entry into app-side data by keeping its name and mapping its
 * optional download and delete actions.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintAttachment as ComplaintAttachmentResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.inappmessaging.CoreUtils
import formmapper.FormMapper

data class ComplaintAttachment(
    val attachmentName: String,
    val deleteForm: Form?,
    val downloadAction: AppAction?
) {
    /**
     * Each optional response field is mapped only when present, so a missing download or delete
     * action stays null instead of failing; the delete action becomes a Form, the download an
     * AppAction.
     */
    constructor(response: ComplaintAttachmentResponse) : this(
        attachmentName = response.attachmentName,
        downloadAction = response.downloadAction?.let(CoreUtils::toAppAction),
        deleteForm = response.deleteAction?.let(FormMapper::toForm)
    )
}
