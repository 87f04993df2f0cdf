/*
 * Adds a picked file URI to an attachment form value and emits the click handler's result for it.
 * If an upload with the same URI is already listed, the unchanged attachment is passed on instead,
 * so the same file is not added twice.
 */
package app.dynamicform.attachments

import app.dispatch.AuthUri
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import uris.toUriString

class CopyAttachmentFilesFlow(
    val attachment: DynamicFormValue.Attachment,
    val helper: AttachmentCopyTransformer,
    val uri: AuthUri
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The check is null when the attachment has no upload list yet, and null falls into the
        // add branch. The URI string comparison is case-sensitive.
        attachment.value.value
            ?.let { attachments ->
                attachments.any { attachmentUpload ->
                    attachmentUpload.uri.equals(toUriString(uri), ignoreCase = false)
                }
            }
            .also { uriAlreadyInAttachments ->
                if (uriAlreadyInAttachments == true) {
                    val attachmentValue = attachment
                    collector.emit(helper.attachmentHandler(attachmentValue))
                } else {
                    val attachmentUpload = helper.fileHelper.createFileUpload(uri)
                    // A missing list becomes empty, so the first file yields a one-element list.
                    // For example, uploads [a, b] plus a new c gives [a, b, c], with the order
                    // kept.
                    val previousAttachmentUploads = attachment.value.value
                        .orEmpty()
                    val newAttachmentUploads = previousAttachmentUploads.plus(attachmentUpload)
                    val attachmentValue = attachment.copy(
                        value = attachment.value.copy(value = newAttachmentUploads)
                    )

                    collector.emit(helper.attachmentHandler(attachmentValue))
                }
            }
    }
}
