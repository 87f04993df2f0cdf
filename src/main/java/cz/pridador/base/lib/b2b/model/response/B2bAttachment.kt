/*
 * Serializable record for one attachment: required metadata plus a name, note, person name, person
 * role and delete form, any of which may be null.
 */
package cz.pridador.base.lib.b2b.model.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
data class B2bAttachment(
    val attachmentMetadata: B2bAttachmentMetadata,
    val attachmentName: String?,
    val attachmentNote: String?,
    val personName: String?,
    val personRole: String?,
    val deleteAction: Form?,
)
