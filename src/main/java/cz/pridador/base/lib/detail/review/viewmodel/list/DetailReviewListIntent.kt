/*
 * Defines the closed set of events that the review list view model consumes. The view model
 * filters one shared request stream by subclass, and each type appears in exactly one branch
 * there, so the payload fields are all that branch receives.
 */
package cz.pridador.base.lib.detail.review.viewmodel.list

import app.mvi.Request
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.lib.detail.review.common.model.list.data.VerifyPurchase

internal sealed class DetailReviewListIntent : Request {

    /**
     * The view model keeps only the first of these, so later instances with different params are
     * ignored.
     */
    data class OnViewInitialized(val params: DetailReviewParams) : DetailReviewListIntent()

    data class OnLikeClicked(val review: Review) : DetailReviewListIntent()

    data class OnReportClicked(val review: Review) : DetailReviewListIntent()

    data class OnVerifiedPurchaseClicked(val verifyPurchase: VerifyPurchase) : DetailReviewListIntent()

    /**
     * index and images go together, unchanged, to the gallery router, and the view model does no
     * range check of index against images.size.
     */
    data class OnImageClicked(
        val index: Int,
        val images: List<GalleryImage>
    ) : DetailReviewListIntent()

    object OnReloadClicked : DetailReviewListIntent()

    object OnWriteReviewClicked : DetailReviewListIntent()

    object OnToBottomScrolled : DetailReviewListIntent()

    object OnClosed : DetailReviewListIntent()
}
