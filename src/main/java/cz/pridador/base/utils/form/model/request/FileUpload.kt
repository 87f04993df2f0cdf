/*
 * Serializable description of one file to upload, with size limit, removal flag and optional
 * progress.
 */
package cz.pridador.base.utils.form.model.request

import kotlinx.serialization.Serializable

@Serializable
data class FileUpload(
    val uri: String,
    val fileName: String?,
    val mimeType: String?,
    val maxUploadSize: Long = 0,
    val shouldRemoveAfterUpload: Boolean = false,
    val uploadProgress: Float? = null
)
