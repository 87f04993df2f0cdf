/*
 * Submits a review form through submitForm, then publishes the product code and the form's rating
 * on processedInfoFlow and emits the thank-you message. A rating that is missing or not an integer
 * is published as 0f. If the submit fails, the flow ends before anything is published.
 */
package app.review3

import app.formutils.submitForm
import app.review.i18n.ReviewStrings
import app.review.messages.thankYouForReviewMessage
import cz.pridador.base.api.detail.review.api.model.ProcessedReviewInfo
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("FunctionName")
internal fun ReviewRepository.SubmitReviewFlow(
    form: Form,
    productCode: String
): Flow<ReviewStrings> = flow {
    formService.submitForm(form)

    // rating taken from the submitted form values
    val ratingForm = form.values.filter { it.name contentEquals "rating" }
        .find { it is Value.IntegerValue } as? Value.IntegerValue
    val rating = ratingForm?.value?.toFloat() ?: 0f
    processedInfoFlow.emit(ProcessedReviewInfo(productCode, rating))
    emit(thankYouForReviewMessage)
}
