package cz.pridador.base.lib.order.complaint.model.detail.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * One complaint attachment as the server sends it; the download action and the delete form are
 * null when the attachment offers neither.
 */
@Serializable
data class ComplaintAttachment(
    val attachmentName: String,
    val downloadAction: AppAction?,
    val deleteAction: Form?
)
