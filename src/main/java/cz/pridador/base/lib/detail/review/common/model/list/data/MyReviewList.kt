/*
 * One page of reviews, whether more follow, and optional empty-state text.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

data class MyReviewList(
    val items: List<MyReview>,
    val hasNext: Boolean,
    val emptyInfo: EmptyInfo?
)
