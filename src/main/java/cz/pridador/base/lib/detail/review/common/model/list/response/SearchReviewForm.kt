/*
 * Serializable data class wrapping one Form, so instances get value equality and copy.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
data class SearchReviewForm(
    val form: Form,
)
