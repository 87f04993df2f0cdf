/*
 * Builds the review-list data model from the response model of a review. Positive and negative
 * points are trimmed, the nested verified-purchase tag and reply become their own data types, and
 * each response image becomes a gallery image built from its full and preview URLs.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import appaction.toAppAction
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.detail.review.common.model.list.response.Review as ReviewResponse

data class Review(
    val rating: Double,
    val description: String?,
    val positives: List<String>,
    val negatives: List<String>,
    val name: String,
    val verifiedPurchase: VerifyPurchase?,
    val reviewDetail: String,
    val isTranslated: Boolean,
    val flagUrl: String?,
    val images: List<GalleryImage>,
    val avatarUrl: String,
    val likeCount: Int?,
    val templatedReviewAction: AppAction?,
    val response: ReviewReply?,
    val isLiked: Boolean = false
) {
    /**
     * Scalar fields pass through unchanged. The verified-purchase tag, templated action and reply
     * each stay null when the response lacks them. isLiked is never read from the response, so
     * reviews built here always start unliked.
     */
    constructor(review: ReviewResponse) : this(
        rating = review.rating,
        description = review.description,
        positives = review.positives.map { it.trim() },
        negatives = review.negatives.map { it.trim() },
        name = review.name,
        verifiedPurchase = review.verifiedPurchaseTag?.let(::VerifyPurchase),
        reviewDetail = review.reviewDetail,
        isTranslated = review.isTranslated,
        flagUrl = review.flagUrl,
        images = review.images.map { GalleryImage(it.imageUrl, it.previewImageUrl) },
        avatarUrl = review.avatarUrl,
        likeCount = review.likeCount,
        templatedReviewAction = review.templatedReviewAction?.toAppAction(),
        response = review.response?.let(::ReviewReply),
    )
}
