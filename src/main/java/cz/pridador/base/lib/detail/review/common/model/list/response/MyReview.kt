/*
 * Serializable review-list entry: commodity name and image URL are required, while the rating,
 * three AppActions and the Reviewed value may all be null.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class MyReview(
    val commodityName: String,
    val commodityImageUrl: String,
    val commodityDetail: AppAction?,
    val rating: Float?,
    val onOrderDetailClick: AppAction?,
    val onReviewClick: AppAction?,
    val review: Reviewed?,
)
