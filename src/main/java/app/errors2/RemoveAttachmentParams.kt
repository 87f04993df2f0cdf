/*
 * Bundles a complaint's current attachments with the one being removed.
 */
package app.errors2

import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAttachment
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAttachments

internal data class RemoveAttachmentParams(
    val attachments: ComplaintAttachments,
    val removedAttachment: ComplaintAttachment,
) {
    /**
     * Prints with the prefix Params instead of the class name.
     */
    override fun toString(): String = "Params(attachments=$attachments, removedAttachment=$removedAttachment)"
}
