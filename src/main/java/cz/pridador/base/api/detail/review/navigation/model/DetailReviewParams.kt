/*
 * Serializable parameters for a review screen, given either as a form or as product identity data;
 * because the class is sealed, code that receives it can branch exhaustively on these two cases.
 */
package cz.pridador.base.api.detail.review.navigation.model

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.serialization.Serializable

@Serializable
sealed class DetailReviewParams {
    @Serializable
    data class WithForm(
        val form: Form,
    ) : DetailReviewParams()

    /**
     * The image URL and preset rating default to null, so callers may omit them.
     */
    @Serializable
    data class WithId(
        val productDetail: Meta,
        val productId: Int,
        val name: String,
        val imgUrl: String? = null,
        val setRating: Int? = null,
    ) : DetailReviewParams()

    companion object {
        const val TAG = "DetailReviewParams"
    }
}
