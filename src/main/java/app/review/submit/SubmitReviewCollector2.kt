/*
 * Turns each WriteReview from the review flow into zero, one or two downstream emissions, using
 * the mappers in ViewModelOwner.
 */
package app.review.submit

import app.attachments.AttachmentValueMapper
import app.flow24.ReviewWriteFunction1
import app.productdetail.continuation.ViewModelOwner
import cz.pridador.base.lib.detail.review.common.model.write.data.WriteReview
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

class SubmitReviewCollector2(
	private val downstream: FlowCollector<Any?>,
	private val mappers: ViewModelOwner,
) : FlowCollector<Any?> {

	private suspend fun submitReview(review: WriteReview) {
		// Without a submit form, nothing is emitted for this item.
		val form = review.onSubmitReviewForm ?: return
		downstream.emit((
			mappers.formMapper as ReviewWriteFunction1
			).invoke(form))
		// A second emission follows only when the form has an "images" blob attachment; a failed
		// attachment mapping is rethrown by getOrThrow.
		val value = form.values
			.filter { it.name.contentEquals("images") }
			.firstNotNullOfOrNull { it as? Value.BlobAttachmentValue }
			?: return
		downstream.emit(
			(mappers.resultMapper as ReviewWriteFunction1).invoke(
			AttachmentValueMapper.mapAttachments(value).getOrThrow()
		))
	}

	override suspend fun emit(value: Any?) {
		// Any item that is not a WriteReview fails here with a ClassCastException.
		submitReview(value as WriteReview)
	}
}
