package app.flow18

import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewList
import app.mvi.SuccessResult

/** Puts the loaded review list into the reviewed or unreviewed section and clears that section's loading flag. */
class ReviewListBririNo(
    private val reviewList: MyReviewList,
    private val selector: Int
) : Function1<Any?, Any?> {
    /**
     * Selector 0 fills the reviewed section. Any other value fills the unreviewed one.
     */
    override fun invoke(obj: Any?): Any? = when (selector) {
        0 -> (obj as MyReviewListViewState).copy(reviewedRefreshing = false, reviewedState = SuccessResult(reviewList))
        else -> (obj as MyReviewListViewState).copy(unreviewedState = SuccessResult(reviewList), unreviewedRefreshing = false)
    }
}
