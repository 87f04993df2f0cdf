/*
 * Handles each loaded WriteReview by pushing the product image, code and name through the use case
 * callbacks into the producer scope, then the form to show. If only a review form is offered, it
 * is shown with the known rating filled in, if any. If a rating form is offered and a rating is
 * known, the rating is submitted and the review form from the reply is shown. Without a rating,
 * the rating form itself is shown, and that is the only place isRatingForm is true. Attachments
 * load only for review forms.
 */
package cz.pridador.base.lib.detail.review.viewmodel.write.usecase

import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.lib.detail.review.common.model.write.data.WriteReview
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import flowext.sendSafely
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import usecase.loadAttachments

class ReviewFormEmitter(
    private val params: DetailReviewParams,
    private val scope: ProducerScope<Unit>,
    private val useCase: LoadWriteReviewFormUseCase,
    private val rating: Int?,
) : FlowCollector<WriteReview> {

    override suspend fun emit(value: WriteReview) {
        val review = value
        if (review.productImageUrl != null) {
            review.productImageUrl?.let { scope.sendSafely(useCase.onProductImageUrl(it)) }
        } else {
            // fall back to the image passed in the navigation params
            (params as? DetailReviewParams.WithId)?.imgUrl?.let {
                scope.sendSafely(useCase.onProductImageUrl(it))
            }
        }
        scope.sendSafely(useCase.onProductCode(review.productCode))
        scope.sendSafely(useCase.onProductName(review.productName))

        // The branch is chosen by whether a rating form is present; a review form is looked at
        // here only when there is none.
        if (review.onSubmitRatingForm == null) {
            if (review.onSubmitReviewForm == null) {
                // This is thrown after the image, code and name callbacks have already run.
                throw LoadWriteReviewFormUseCase.MissingFormException()
            }
            review.onSubmitReviewForm?.let { form ->
                if (rating != null) {
                    scope.sendSafely(useCase.onSuccess(with(useCase) { form.applyRating(rating) }, false))
                } else {
                    scope.sendSafely(useCase.onSuccess(form, false))
                }
                sendAttachments(form)
            }
            return
        }

        val ratingForm = review.onSubmitRatingForm ?: return
        if (rating == null) {
            scope.sendSafely(useCase.onSuccess(ratingForm, true))
            return
        }
        // the rating is submitted first, the answer carries the review form
        val updatedReview = useCase.reviewRepository
            .submitRating(with(useCase) { ratingForm.applyRating(rating) }, review.productCode)
            .first()
        if (updatedReview.onSubmitReviewForm == null) {
            throw LoadWriteReviewFormUseCase.MissingFormException()
        }
        updatedReview.onSubmitReviewForm?.let { form ->
            scope.sendSafely(useCase.onSuccess(form, false))
            sendAttachments(form)
        }
    }

    /**
     * Takes the first BlobAttachmentValue named "images"; a form without one sends no attachments
     * callback.
     */
    private suspend fun sendAttachments(form: Form) {
        val attachment = form.values
            .filter { it.name.contentEquals("images") }
            .filterIsInstance<Value.BlobAttachmentValue>()
            .firstOrNull()
        if (attachment != null) {
            // Only the first attachment list from the load is sent.
            scope.sendSafely(useCase.onAttachments(loadAttachments(useCase.lock, attachment).first()))
        }
    }
}
