/*
 * Predicate that matches form values named "rating", used to strip them from a list.
 */
package app.review.submit

import cz.pridador.base.utils.form.model.data.Value

object RatingValueFilter : (Value) -> Boolean {
	override fun invoke(value: Value): Boolean = value.name == "rating"
}
