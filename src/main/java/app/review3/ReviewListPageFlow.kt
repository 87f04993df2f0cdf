/*
 * Emits the next page from one of two repository paginations: kind 0 reads statsPagination, filled
 * by myReviewLoader, and any other kind reads myReviewsPagination, filled by searchedReviewLoader.
 */
package app.review3

import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.reviewListPageFlow(kind: Int, repository: ReviewRepository) = when (kind) {
  0 -> {
    // Nothing is emitted when no further page exists.
    if (!repository.statsPagination.hasNext) {
      Unit
    } else {
      emit(MyReviewList(repository.statsPagination.getNext(), repository.statsPagination.hasNext, repository.statsPagination
        .emptyInfo))
    }
  }
  else -> {
    if (!repository.myReviewsPagination.hasNext) {
      Unit
    } else {
      emit(MyReviewList(repository.myReviewsPagination.getNext(), repository.myReviewsPagination.hasNext, repository.myReviewsPagination
        .emptyInfo))
    }
  }
}
