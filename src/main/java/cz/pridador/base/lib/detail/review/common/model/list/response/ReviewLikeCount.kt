/*
 * Serializable wrapper for one Int under the key likeCount; decoding fails without that key.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import kotlinx.serialization.Serializable

@Serializable
class ReviewLikeCount(
    val likeCount: Int,
)
