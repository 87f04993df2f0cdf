/*
 * Carries a progress percentage and message, converted from the response type of the same name.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

data class ReviewedProgress(
    val progressPercentValue: Int,
    val progressMessage: TextToBeFormatted
) {
    /**
     * The percentage is copied unchanged, and only the message is wrapped in TextToBeFormatted.
     */
    constructor(response: cz.pridador.base.lib.detail.review.common.model.list.response.ReviewedProgress) : this(
        response.progressPercentValue,
        TextToBeFormatted(response.progressMessage)
    )
}
