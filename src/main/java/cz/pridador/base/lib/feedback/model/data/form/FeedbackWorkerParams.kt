/*
 * Serializable pair of paths, one for the attachments and one for the form file.
 */
package cz.pridador.base.lib.feedback.model.data.form

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackWorkerParams(
    val attachmentsPath: String,
    val formFilePath: String,
) {
    companion object {
        const val TAG = "FeedbackWorkerParams"
    }
}
