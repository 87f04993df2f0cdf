/*
 * Holds the repositories and mapping functions the review-writing flow needs. As a Transformer, it
 * applies transformLatest with an ActionContinuation built from itself and the constant 25.
 * SubmitReviewCollector and ReviewFormErrorHandler read its public mappers, uploader and error
 * mapper, and withRating pre-fills the rating field of a form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.review.submit

import kotlinx.coroutines.flow.transformLatest
import app.action.continuation.ActionContinuation
import app.compose.lambda.WriteReviewIntentAction
import app.flow24.ReviewWriteFunction1
import app.flow24.ReviewWriteFunction2
import app.mvi.Transformer
import app.review3.ReviewRepository
import app.router.auth.UserRepository
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadWriteReviewFormUseCase(
    val userRepository: UserRepository,
    val reviewRepository: ReviewRepository,
    val productImageMapper: (Any?) -> Any?,
    val ratingMapper: (Any?) -> Any?,
    val reviewFormTransformer: WriteReviewIntentAction,
    val productCodeMapper: (Any?) -> Any?,
    val productNameMapper: (Any?) -> Any?,
    val imageUrlMapper: (Any?) -> Any?,
    val formMapper: ReviewWriteFunction2,
    val blobUploader: ReviewWriteFunction1,
    val errorMapper: ReviewWriteFunction1
) : Transformer {

    /**
     * A newer upstream value cancels the block still running for an older one.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =
        transformLatest(ActionContinuation(null, this@LoadWriteReviewFormUseCase, 25) as suspend FlowCollector<Any?>.(Any?) -> Unit)

    /**
     * Returns a copy of the form in which every IntegerValue named rating gets ratingValue. Other
     * values, including non-integer fields named rating, keep their order and content. Example:
     * values [rating 0, text] with ratingValue 4 become [rating 4, text].
     */
    fun withRating(ratingValue: Int, reviewForm: Form): Form =
        reviewForm.copy(
            values = reviewForm.values.map {
                when {
                    it is Value.IntegerValue && it.name == "rating" ->
                        it.copy(value = ratingValue)
                    else -> it
                }
            }
        )

}
