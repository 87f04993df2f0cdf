/*
 * Writes the results of a WriteReview into a DataStore, each passed through a mapper from
 * LoadWriteReviewFormUseCase. These are the image URL, product code and name, the form to show and
 * any images to upload. When a rating form is present and a rating was preset, the form is
 * submitted with that rating through the review repository, and the returned review form is used
 * instead. A missing review form where one is required raises MissingFormException.
 */
package app.review.submit

import kotlinx.coroutines.flow.first
import app.attachments.mapAttachments
import androidx.datastore.core.DataStore
import app.review3.ReviewRepository
import app.ui2.writeToDataStore
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.lib.detail.review.common.model.write.data.WriteReview
import cz.pridador.base.lib.detail.review.viewmodel.write.usecase.LoadWriteReviewFormUseCase.MissingFormException
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

class SubmitReviewCollector(
    private val params: DetailReviewParams,
    private val scope: DataStore,
    private val useCase: LoadWriteReviewFormUseCase,
    private val ratingValue: Int?
) : FlowCollector<WriteReview> {

    /**
     * Each WriteReview is handled completely, including suspending repository and upload calls,
     * before emit returns to the upstream flow.
     */
    override suspend fun emit(value: WriteReview) {
        handleReview(value)
    }

    private suspend fun handleReview(review: WriteReview) {
        // The review's own image URL wins. The WithId params URL is only a fallback, and nothing
        // is written when both are absent.
        if (review.productImageUrl != null) {
            review.productImageUrl?.let {
                scope.writeToDataStore(
                    useCase.imageUrlMapper(it)
                )
            }
        } else {
            val jsonUrl = params as? DetailReviewParams.WithId
            jsonUrl?.imgUrl?.let {
                scope.writeToDataStore(
                    useCase.imageUrlMapper(it)
                )
            }
        }

        // Product code and name are written for every review, before any form is handled, so a
        // later MissingFormException still leaves them stored.
        scope.writeToDataStore(
            useCase.productCodeMapper(review.productCode)
        )
        scope.writeToDataStore(
            useCase.productNameMapper(review.productName)
        )

        val onSubmitRatingForm = review.onSubmitRatingForm
        // Three outcomes. A rating form with a preset rating is submitted, and the returned review
        // form is used. A rating form without a rating is written with true. With no rating form,
        // the review form is written, with the rating filled in when one is preset.
        if (onSubmitRatingForm != null) {
            if (ratingValue != null) {
                val reviewForm = useCase.withRating(ratingValue, onSubmitRatingForm)
                // first() takes the first result of processReviewFlow and cancels the rest. An
                // empty flow throws NoSuchElementException.
                val processedReviewResult =
                    (useCase.reviewRepository as ReviewRepository)
                        .processReviewFlow(
                            reviewForm,
                            review.productCode
                        )
                        .first()
                // The returned review form is needed for both display and uploads, so its absence
                // aborts with MissingFormException.
                val onSubmitReviewForm = processedReviewResult.onSubmitReviewForm ?: throw MissingFormException()
                scope.writeToDataStore(
                    useCase.formMapper(onSubmitReviewForm, false)
                )
                // Uploads start only after the form is written, so the DataStore receives the form
                // first.
                uploadImages(onSubmitReviewForm)
            } else {
                // No preset rating: only the rating form is written, with true as the second
                // argument, and no images are uploaded.
                scope.writeToDataStore(
                    useCase.formMapper(onSubmitRatingForm, true)
                )
            }
        } else {
            // Without a rating form, a review form is mandatory. Example: with both forms null,
            // this throws after only the URL, code and name have been written.
            val onSubmitReviewForm = review.onSubmitReviewForm ?: throw MissingFormException()
            if (ratingValue != null) {
                scope.writeToDataStore(
                    useCase.formMapper(useCase.withRating(ratingValue, onSubmitReviewForm), false)
                )
            } else {
                scope.writeToDataStore(
                    useCase.formMapper(onSubmitReviewForm, false)
                )
            }
            // Uses the form without the rating change; only its images field matters for
            // uploading.
            uploadImages(onSubmitReviewForm)
        }
    }

    /**
     * Looks only at values named images and takes the first BlobAttachmentValue among them. It
     * writes the blobUploader result for that value's mapped attachments. With no such value,
     * nothing is written.
     */
    private suspend fun uploadImages(onSubmitReviewForm: Form) {
        onSubmitReviewForm.values
            .filter {
                // contentEquals needs an exact, case-sensitive match on the field name.
                it.name.contentEquals("images")
            }
            .firstOrNull {
                it is Value.BlobAttachmentValue
            }
            ?.let { value ->
                (value as Value.BlobAttachmentValue).mapAttachments()
                    .getOrThrow()
                    .let {
                        // getOrThrow above rethrows a mapping failure, which ends handleReview
                        // before anything is written for the images.
                        scope.writeToDataStore(useCase.blobUploader(it))
                    }
            }
    }

}
