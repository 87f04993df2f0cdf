/*
 * Carries the form, the current attachment items, the feedback directory path and an optional
 * picked URI into `addAttachmentFlow`.
 */
package app.feedback.ui

import app.dispatch.AuthUri
import cz.pridador.base.feedback.model.data.form.AttachmentItems
import cz.pridador.base.utils.form.model.data.Form

data class AddAttachmentData(
    val form: Form,
    val attachmentItems: AttachmentItems?,
    val feedbackDirectory: String,
    val uri: AuthUri?,
)
