package cz.pridador.base.lib.order.complaint.model.detail.response

import kotlinx.serialization.Serializable

/**
 * The attachments of a complaint as the server lists them, in the order shown.
 */
@Serializable
data class ComplaintAttachments(
    val attachments: List<ComplaintAttachment>
)
