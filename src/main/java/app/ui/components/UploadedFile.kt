package app.ui.components

/**
 * Pairs an uploaded file's id with an optional name and preview URL.
 */
data class UploadedFile(
    val id: String,
    val name: String?,
    val previewUrl: String?,
)
