/*
 * Input for AttachmentCopyTransformer: an attachment form value and the URI to add to it.
 */
package app.dynamicform.attachments

import app.dispatch.AuthUri
import cz.pridador.base.dynamicform.model.data.DynamicFormValue

data class CopyDynamicFormFileParams(
    val value: DynamicFormValue.Attachment,
    val uri: AuthUri
)
