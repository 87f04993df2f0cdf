/*
 * Holds four values; only directoryPath is non-null, and the other three may be absent.
 */
package cz.pridador.base.api.feedback.navigation.model

data class FeedbackParams(
    val commodityId: Int?,
    val orderId: String?,
    val directoryPath: String,
    val screenshotPath: String?,
)
