/*
 * Wraps the complaint's attachment list, building each app-side attachment from its response entry
 * in the same order.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintAttachments as ComplaintAttachmentsResponse

data class ComplaintAttachments(
    val attachments: List<ComplaintAttachment>
){
    /**
     * An empty response list gives an empty attachments list.
     */
    constructor(response: ComplaintAttachmentsResponse) : this(
        attachments = response.attachments.map { ComplaintAttachment(it) }
    )
}
