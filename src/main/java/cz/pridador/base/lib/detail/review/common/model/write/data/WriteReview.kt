/*
 * Holds product details and the optional review and rating forms, built directly or from the API
 * response through the secondary constructor. That constructor converts each response form with
 * toForm and then passes it through fixApiDbErrors, so set values arrive trimmed. A missing
 * onSubmitReview or onSubmitRating leaves its form null. The companion also keeps string name
 * constants.
 */
package cz.pridador.base.lib.detail.review.common.model.write.data

import cz.pridador.base.lib.detail.review.common.model.write.response.WriteReview as WriteReviewResponse
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import formmapper.toForm
import kotlinx.serialization.Serializable

@Serializable
data class WriteReview(
    val productName: String,
    val productCode: String,
    val productImageUrl: String?,
    val onSubmitReviewForm: Form? = null,
    val onSubmitRatingForm: Form? = null,
) {
    // Builds the model from the API response; the product code is taken from the commodity image code
    constructor(response: WriteReviewResponse) : this(
        productName = response.commodityName,
        productCode = response.commodityImageCode,
        productImageUrl = response.commodityImageUrl,
        onSubmitReviewForm = response.onSubmitReview?.form?.toForm()?.let { fixApiDbErrors(it) },
        onSubmitRatingForm = response.onSubmitRating?.form?.toForm()?.let { fixApiDbErrors(it) },
    )

    companion object {
        const val IMAGES_BLOB = "images"

        const val RATING_FORM_NAME = "rating"
        const val POSITIVE_FORM_NAME = "positive"
        const val NEGATIVE_FORM_NAME = "negative"
        const val DESCRIPTION_FORM_NAME = "description"
        const val ANONYM_FORM_NAME = "anonym"

        // Trims every entry of the set values in the form
        fun fixApiDbErrors(form: Form): Form = form.copy(
            values = form.values.map {
                // Only SetValue entries change. Each string is trimmed and the result is rebuilt
                // as a set, so entries that become equal merge: {"a", " a"} becomes {"a"}. A null
                // value stays null, and other Value kinds pass through unchanged.
                when (it) {
                    is Value.SetValue -> it.copy(value = it.value?.map { it.trim() }?.toSet())
                    else -> it
                }
            }
        )
    }
}
