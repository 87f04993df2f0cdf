/*
 * Groups the attached file uploads with two Boolean flags in one immutable value.
 */
package cz.pridador.base.feedback.model.data.form

import cz.pridador.base.utils.form.model.request.FileUpload

data class AttachmentItems(
    val attachments: List<FileUpload>,
    val addAttachmentVisible: Boolean,
    val addFromCamera: Boolean
)
