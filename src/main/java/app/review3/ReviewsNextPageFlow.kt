/*
 * Emits the next page from reviewPages, as loaded by reviewsLoadFlow, or nothing when hasNext is
 * false.
 */
package app.review3

import cz.pridador.base.lib.detail.review.common.model.list.data.Reviews
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.reviewsNextPageFlow(repository: ReviewRepository) = if (!repository.reviewPages.hasNext) {
  Unit
} else {
  emit(Reviews(repository.reviewPages.getNext(), repository.reviewPages.hasNext))
}
