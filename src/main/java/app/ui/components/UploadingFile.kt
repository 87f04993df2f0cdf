package app.ui.components

/**
 * Pairs a file name with a progress value that may be null.
 */
data class UploadingFile(
    val name: String,
    val progress: Float?,
)
