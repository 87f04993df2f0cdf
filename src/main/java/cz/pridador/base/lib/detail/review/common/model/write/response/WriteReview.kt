/*
 * Serializable response with the reviewed commodity's name and image data, plus optional submit
 * forms for a review and for a rating.
 */
package cz.pridador.base.lib.detail.review.common.model.write.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
class WriteReview(
    val commodityName: String,
    val commodityImageCode: String,
    val commodityImageUrl: String?,
    val onSubmitReview: OnSubmitForm?,
    val onSubmitRating: OnSubmitForm?
) {

    @Serializable
    class OnSubmitForm(
        val form: Form?
    )
}
