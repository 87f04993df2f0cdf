/*
 * Fetches a MyReviewList response for the given form through the form service and stores its
 * reviews, empty-state info and paging in the repository's statsPagination. It then emits a
 * data-layer list built from that shared state, which reviewListPageFlow with kind 0 pages on
 * from.
 */
package app.review3

import app.form.fetch
import app.form.FormService
import cz.pridador.base.lib.detail.review.common.model.list.response.MyReviewList
import cz.pridador.base.utils.action.model.data.Paging
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.myReviewLoader(form: Form, repository: ReviewRepository) {
  val value = (repository.formService as FormService).fetch<MyReviewList>(form)
  val pagination = repository.statsPagination
  pagination.setValue(value.value.map { cz.pridador.base.lib.detail.review.common.model.list.data.MyReview(it) })
  val emptyInfo = value.emptyInfo
  // A response without emptyInfo writes null, so info from an earlier load is not kept.
  pagination.emptyInfo = if (emptyInfo != null)
    cz.pridador.base.lib.detail.review.common.model.list.data.EmptyInfo(emptyInfo) else null
  pagination.paging = Paging.AppPage(value.paging)
  // Values are read back after all three assignments, so the emitted hasNext reflects the new
  // paging.
  emit(cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewList(
    pagination.value, pagination.hasNext, pagination.emptyInfo))
}
