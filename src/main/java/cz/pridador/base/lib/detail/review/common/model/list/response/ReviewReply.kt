/*
 * Serializable holder of four required strings; createdAt stays plain text and is not parsed as a
 * date.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import kotlinx.serialization.Serializable

@Serializable
class ReviewReply(
    val createdBy: String,
    val authorImage: String,
    val createdAt: String,
    val text: String,
)
