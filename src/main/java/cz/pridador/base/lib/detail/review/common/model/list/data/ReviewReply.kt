/*
 * Copies a reply to a review from its response model into a data class, field by field.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import cz.pridador.base.lib.detail.review.common.model.list.response.ReviewReply as ReviewReplyResponse

data class ReviewReply(
    val createdBy: String,
    val authorImage: String,
    val createdAt: String,
    val text: String
) {
    /**
     * All four strings pass through unchanged, with no trimming or parsing of createdAt.
     */
    constructor(response: ReviewReplyResponse) : this(
        createdBy = response.createdBy,
        authorImage = response.authorImage,
        createdAt = response.createdAt,
        text = response.text
    )
}
