package cz.pridador.base.api.dynamicform.navigation.model

import app.resource.LocalizedText
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.form.model.request.FileUpload
import kotlinx.serialization.Serializable

/**
 * The attachment field of a dynamic form as the screen shows it: the form value it edits, the
 * label text with the allowed count, types and size, the files already uploaded, and the file
 * being uploaded now, if any.
 */
@Serializable
data class Attachments(
    val value: Value.BlobAttachmentValue,
    val attachmentInfo: LocalizedText,
    val attachments: List<Value.BlobAttachmentValue.Attachment>,
    val uploadingFile: FileUpload? = null,
    // With no maxCount there is no limit on the number of files.
    val canAddMore: Boolean = value.maxCount?.let { attachments.size < it } ?: true,
)
