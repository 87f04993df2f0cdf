/*
 * Describes one decoded review: its text, lists of positives and negatives, a rating and author
 * details, plus an optional reply and action.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * This is a plain class rather than a data class, so two instances are equal only if they are the
 * same object.
 */
@Serializable
class Review(
    val description: String?,
    val positives: List<String>,
    val negatives: List<String>,
    val rating: Double,
    val name: String,
    val verifiedPurchaseTag: VerifyPurchase?,
    val reviewDetail: String,
    val isTranslated: Boolean,
    val flagUrl: String?,
    val images: List<PreviewImageUrl>,
    val avatarUrl: String,
    val likeCount: Int?,
    val templatedReviewAction: AppAction?,
    val response: ReviewReply?,
)
