/*
 * Says whether an attachment comes from the camera, plus the target directory.
 */
package app.feedback.ui

internal data class SelectAttachmentData(
    val fromCamera: Boolean,
    val directoryPath: String,
)
