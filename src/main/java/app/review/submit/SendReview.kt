/*
 * Form and product code for submitting a written review.
 */
package app.review.submit

import cz.pridador.base.utils.form.model.data.Form

data class SendReview(
	val form: Form,
	val productCode: String,
)
