/*
 * Inputs for removing one attachment: current attachments, the form, the id to drop and the name
 * of the blob value to update.
 */
package app.attachments

import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.utils.form.model.data.Form

data class RemoveParams(
    val attachments: Attachments,
    val form: Form,
    val removedAttachmentId: String,
    val blobName: String,
) {
    override fun toString(): String =
        "Params(attachments=$attachments, form=$form, removedAttachmentId=$removedAttachmentId, blobName=$blobName)"
}
