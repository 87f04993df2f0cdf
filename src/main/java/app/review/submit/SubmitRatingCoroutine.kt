/*
 * Replaces the form's rating value with the requested rating, then submits the form and forwards
 * each result through SubmitReviewCollector2 to the given collector.
 */
package app.review.submit

import app.productdetail.continuation.ViewModelOwner
import app.review3.ReviewRepository
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

class SubmitRatingCoroutine(
	private val request: SendRating,
	private val config: ViewModelOwner,
) {
	suspend fun collectInto(collector: FlowCollector<Any?>) {
		val form = request.form
		// The first integer value named "rating" takes the rating truncated to Int, so 4.7f
		// becomes 4.
		val modifiedValues = form.values.filter { it.name.contentEquals("rating") }
			.firstNotNullOfOrNull { it as? Value.IntegerValue }
			?.copy(value = request.rating.toInt())

		val allValues = form.values.toMutableList()
		// Every "rating" value is removed and the updated one is appended at the end;
		// requireNotNull throws when the form had no integer rating value.
		allValues.removeAll(RatingValueFilter)
		allValues.add(requireNotNull(modifiedValues))

		(config.repository as ReviewRepository).processReviewFlow(form.copy(values = allValues), request.productCode).collect(
			SubmitReviewCollector2(collector, config)
		)
	}
}
