/*
 * An upload is either still in progress or finished with an id.
 */
package cz.pridador.base.api.dynamicform.api.model.model

sealed class UploadState {
    data class Uploading(val progress: Float) : UploadState()
    data class Uploaded(val id: String) : UploadState()
}
