/*
 * Pages through reviews by calling the endpoint with an item URL, and the base class maps each
 * response item to MyReview. Each load casts the page back to this class and replaces emptyInfo,
 * setting it to null when the response has none.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import cz.pridador.base.lib.detail.review.common.model.list.response.MyReview as MyReviewResponse
import cz.pridador.base.lib.detail.review.common.model.list.response.MyReviewList
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Pagination.AppPage

class MyReviewListPagination(
    private val endpoint: suspend (itemUrl: String?) -> MyReviewList,
    emptyInfo: EmptyInfo? = null
) : Pagination.AppPageWithItem<MyReviewResponse, MyReview>(
    { page, itemUrl ->
        // Loads a page and keeps the empty-state info of the response.
        val list = endpoint(itemUrl)
        (page as MyReviewListPagination).emptyInfo = list.emptyInfo?.let(::EmptyInfo)
        /**
         * Wraps the response's self link, paging data and items for the base pagination.
         */
        AppPage(list.self, list.paging, list.value)
    },
    ::MyReview
) {
    var emptyInfo: EmptyInfo? = emptyInfo
}
