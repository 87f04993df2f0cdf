/*
 * Serializable list of attachments, paired with a non-null form for adding a new attachment.
 */
package cz.pridador.base.lib.b2b.model.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
data class B2bAttachmentList(
    val attachments: List<B2bAttachment>,
    val newAttachmentAction: Form,
)
