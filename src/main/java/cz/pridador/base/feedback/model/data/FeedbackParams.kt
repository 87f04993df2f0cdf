package cz.pridador.base.feedback.model.data

import kotlinx.serialization.Serializable

/**
 * Serializable so it can be passed between screens and restored by TAG.
 */
@Serializable
data class FeedbackParams(
    val commodityId: Int?,
    val orderId: String?,
    val directoryPath: String,
    val screenshotPath: String?
) {
    companion object {
        const val TAG = "FeedbackParams"

        // Feedback opened by a shake: no product, order or screenshot, and no directory prepared.
        val GeneralFeedback = FeedbackParams(null, null, "", null)
    }
}
