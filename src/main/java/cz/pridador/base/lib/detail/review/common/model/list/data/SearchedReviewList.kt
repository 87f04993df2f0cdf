/*
 * Holds unreviewed and reviewed commodities as lists of MyReview, converted from the response type
 * of the same name.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

data class SearchedReviewList(
    val unreviewedCommodities: List<MyReview>,
    val reviewedCommodities: List<MyReview>
) {
    /**
     * Each response entry becomes one MyReview, keeping list order and count.
     */
    constructor(response: cz.pridador.base.lib.detail.review.common.model.list.response.SearchedReviewList) : this(
        response.unreviewedCommodities.map { MyReview(it) },
        response.reviewedCommodities.map { MyReview(it) }
    )
}
