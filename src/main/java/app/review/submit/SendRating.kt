/*
 * Request to submit a rating for a product, with its form.
 */
package app.review.submit

import cz.pridador.base.utils.form.model.data.Form

data class SendRating(
	val form: Form,
	val rating: Float,
	val productCode: String,
)
