/*
 * Fetches a MyReviewList for the given form and stores its reviews, empty-state info and paging in
 * the repository's myReviewsPagination. It then emits a data-layer list built from that state,
 * which reviewListPageFlow with a nonzero kind pages on from.
 */
package app.review3

import app.form.fetch
import app.form.FormService
import cz.pridador.base.lib.detail.review.common.model.list.response.MyReviewList
import cz.pridador.base.utils.action.model.data.Paging
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.searchedReviewLoader(form: Form, repository: ReviewRepository) {
  val value = (repository.formService as FormService).fetch<MyReviewList>(form)
  val pagination = repository.myReviewsPagination
  pagination.setValue(value.value.map { cz.pridador.base.lib.detail.review.common.model.list.data.MyReview(it) })
  val emptyInfo = value.emptyInfo
  // Null is assigned when the response carries no emptyInfo, replacing any value left from an
  // earlier load.
  pagination.emptyInfo = if (emptyInfo != null)
    cz.pridador.base.lib.detail.review.common.model.list.data.EmptyInfo(emptyInfo) else null
  pagination.paging = Paging.AppPage(value.paging)
  emit(cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewList(
    pagination.value, pagination.hasNext, pagination.emptyInfo))
}
