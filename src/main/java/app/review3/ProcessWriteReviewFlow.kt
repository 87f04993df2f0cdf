/*
 * Submits a review form and reports the result in two places. The product code and the form's
 * rating are pushed to the repository's shared processedInfoFlow first. The wrapped server
 * response then goes to this flow's collector. Each collection submits again.
 */
package app.review3

import app.form.submit
import cz.pridador.base.api.detail.review.api.model.ProcessedReviewInfo
import cz.pridador.base.lib.detail.review.common.model.write.data.WriteReview
import cz.pridador.base.lib.detail.review.common.model.write.response.WriteReview as WriteReviewResponse
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("FunctionName")
internal fun ReviewRepository.ProcessWriteReviewFlow(
    form: Form,
    productCode: String
): Flow<WriteReview> = flow {
    val formApi = formService.submit<WriteReviewResponse>(form)
    val reviewActionFormResponse = WriteReview(formApi)

    // rating taken from the submitted form values
    val ratingForm = form.values.filter { it.name contentEquals "rating" }
        .find { it is Value.IntegerValue } as? Value.IntegerValue
    // When no IntegerValue is named "rating", the rating is 0f; a rating of 4 becomes 4.0f.
    val rating = ratingForm?.value?.toFloat() ?: 0f
    processedInfoFlow.emit(ProcessedReviewInfo(productCode, rating))
    emit(reviewActionFormResponse)
}
