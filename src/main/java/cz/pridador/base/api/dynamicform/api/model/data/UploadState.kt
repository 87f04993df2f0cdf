/*
 * Describes an upload as either in progress with a Float progress value or done with an id.
 */
package cz.pridador.base.api.dynamicform.api.model.data

sealed class UploadState {
    data class Uploading(val progress: Float) : UploadState()
    data class Uploaded(val id: String) : UploadState()
}
