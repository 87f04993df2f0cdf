/*
 * Adapts a callback taking an image index and image list into an OnImageClicked intent on the
 * review list view model; both branches of mode dispatch the same intent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose.lambda

import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListIntent
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel

// Forwards an image click in the review list to the view model.
class ImageClickLambda(val target: DetailReviewListViewModel, val mode: Int) : (Int, List<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int, images: List<*>) {
        when (mode) {
        // The List<Nothing> cast is unchecked and erased, so element types are never verified
        // here.
        0 -> target.dispatch(DetailReviewListIntent.OnImageClicked(index, images as List<Nothing>))
        else -> target.dispatch(DetailReviewListIntent.OnImageClicked(index, images as List<Nothing>))
        }
    }
}
