/*
 * Fetches commodity reviews for kind through reviewApi, stores them with their paging in
 * reviewPages and emits them as Reviews. reviewsNextPageFlow continues paging from that same
 * state.
 */
package app.review3

import cz.pridador.base.lib.detail.review.common.model.list.data.Reviews
import cz.pridador.base.utils.action.model.data.Paging
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.reviewsLoadFlow(kind: Int, repository: ReviewRepository) {
  val page = repository.reviewApi.get().fetchCommodityReviews(kind)
  val pagination = repository.reviewPages
  pagination.value = page.value.map { cz.pridador.base.lib.detail.review.common.model.list.data.Review(it) }
  val paging = page.paging
  // A null paging clears the earlier paging, so hasNext only reflects this load.
  if (paging != null) {
    pagination.paging = Paging.AppPage(paging)
  } else {
    pagination.paging = null
  }
  // hasNext is read only after paging is set.
  emit(Reviews(pagination.value, pagination.hasNext))
}
