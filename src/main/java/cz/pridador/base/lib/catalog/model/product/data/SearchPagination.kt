/*
 * Pages through product search results by calling the injected endpoint, and copies each
 * response's search metadata (categories, totals, sorts, disclaimers and so on) onto the
 * pagination's own mutable properties. The loader lambda given to the base class swaps the page
 * into the request and calls the endpoint. It then returns the paging flags with the raw items,
 * which ::ProductListItem converts. getFirst and getNext build the request from the filter
 * StateFlow's value at call time.
 */
package cz.pridador.base.lib.catalog.model.product.data

import kotlinx.coroutines.flow.StateFlow
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.api.user.web.api.model.response.DisclaimerAction
import cz.pridador.base.lib.catalog.model.product.request.ProductFilterParams
import cz.pridador.base.lib.catalog.model.product.response.SearchList
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Pagination.CompatPage
import cz.pridador.base.utils.action.model.response.Paging

/**
 * Constructor values only seed the metadata until the first load overwrites them; note
 * totalUnfiltered defaults to 0, not null.
 */
class SearchPagination(
    private val endpoint: suspend ProductFilterParams.() -> SearchList,
    private val filterParams: StateFlow<cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams>,
    categories: List<CategoryItem> = emptyList(),
    shareUrl: String? = null,
    total: Int = 0,
    totalUnfiltered: Int? = 0,
    productsCnt: Int = 0,
    searchVariant: String? = null,
    eshopCertificates: List<AppAction> = emptyList(),
    sorts: List<CategorySort> = emptyList(),
    disclaimers: List<DisclaimerAction> = emptyList(),
) : Pagination.FixedUrlCompatPostPageWithItem<
    cz.pridador.base.lib.catalog.model.product.response.ProductListItem,
    ProductListItem,
    ProductFilterParams,
    >({
    page,
    request,
    ->
    // Loads the requested page and stores the search metadata on the pagination
    val listResponse = endpoint(
        request.copy(page = page),
    )
    /**
     * The loader's receiver must be this SearchPagination, otherwise the cast throws
     * ClassCastException.
     */
    val pagination = this as SearchPagination
    /**
     * Every page load overwrites all metadata, so after getNext it reflects the latest page, not
     * the first.
     */
    pagination.categories = listResponse.data1.map { CategoryItem(it) }
    pagination.total = listResponse.total
    pagination.totalUnfiltered = listResponse.totalUnfiltered
    pagination.productsCnt = listResponse.data2_cnt
    pagination.shareUrl = listResponse.shareURL
    pagination.searchVariant = listResponse.searchVariant
    /**
     * Null certificate and disclaimer lists from the response become empty lists.
     */
    pagination.eshopCertificates = listResponse.eshopCertificates ?: emptyList()
    pagination.sorts = listResponse.sorts.map { CategorySort.from(it) }
    pagination.disclaimers = listResponse.disclaimers ?: emptyList()
    CompatPage(Paging.CompatPage(listResponse.has_next, listResponse.total), listResponse.data2)
}, ::ProductListItem) {
    var categories: List<CategoryItem> = categories
    var shareUrl: String? = shareUrl
    var total: Int = total
    var totalUnfiltered: Int? = totalUnfiltered
    var productsCnt: Int = productsCnt
    var searchVariant: String? = searchVariant
    var eshopCertificates: List<AppAction> = eshopCertificates
    var sorts: List<CategorySort> = sorts
    var disclaimers: List<DisclaimerAction> = disclaimers

    // Converts the current data-layer filter snapshot into request params; later filter changes
    // affect only subsequent calls.
    suspend fun getFirst() = getFirst(ProductFilterParams(filterParams.value))
    suspend fun getNext() = getNext(ProductFilterParams(filterParams.value))
}
