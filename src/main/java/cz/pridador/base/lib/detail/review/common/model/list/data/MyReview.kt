/*
 * Maps a review-list entry from its response form into a cacheable item, converting the nullable
 * actions and review only when present.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import appaction.toAppAction
import cz.pridador.base.lib.detail.review.common.model.list.response.MyReview as MyReviewResponse
import cz.pridador.base.utils.action.model.data.AppAction
import app.cache.CacheConfig

data class MyReview(
    val commodityName: String,
    val commodityImageUrl: String,
    val commodityDetail: AppAction?,
    val rating: Float?,
    val onOrderDetailClick: AppAction?,
    val onReviewClick: AppAction?,
    val review: Reviewed?,
    val shouldCausePreloading: Boolean = false
) : CacheConfig {

    // Derived from the content hash once all properties are set.
    override val id: String = "myReview-" + hashCode()

    /**
     * Returns false even though equal reviews share one id, since the id is taken from the hash of
     * every constructor property.
     */
    override val allowCountedDuplicates: Boolean
        get() = false

    /**
     * Leaves shouldCausePreloading at false; a copy with it set to true hashes differently and
     * gets another id.
     */
    constructor(response: MyReviewResponse) : this(
        commodityName = response.commodityName,
        commodityImageUrl = response.commodityImageUrl,
        commodityDetail = response.commodityDetail?.toAppAction(),
        rating = response.rating,
        onOrderDetailClick = response.onOrderDetailClick?.toAppAction(),
        onReviewClick = response.onReviewClick?.toAppAction(),
        review = response.review?.let { Reviewed(it) }
    )
}
