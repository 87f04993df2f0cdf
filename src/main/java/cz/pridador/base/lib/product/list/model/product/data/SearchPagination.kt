/*
 * Pages through search results through a suspend endpoint, reading the current filter from a G0_2
 * holder on each call. Each page load puts the page number into the request, calls the endpoint,
 * and overwrites this instance's search metadata from that response. It then gives has_next, total
 * and data2 to the base pagination class, which maps the items with ProductListItem. The metadata
 * therefore reflects the last page fetched.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.api.product.api.model.data.CategoryItem
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Paging
import cz.pridador.base.utils.action.model.response.Pagination as PaginationResponse
import cz.pridador.base.lib.product.list.model.product.request.ProductFilterParams as ProductFilterParamsRequest
import cz.pridador.base.lib.product.list.model.product.response.ProductListItem as ProductListItemResponse
import cz.pridador.base.lib.product.list.model.product.response.SearchList
import UD.G0_2

/**
 * The metadata arguments only seed the mutable properties below until the first page load replaces
 * them.
 */
class SearchPagination(
    private val endpoint: suspend (filterParams: ProductFilterParamsRequest) -> SearchList,
    private val filterParams: G0_2<ProductFilterParams>,
    categories: List<CategoryItem> = emptyList(),
    shareUrl: String? = null,
    total: Int = 0,
    totalUnfiltered: Int? = 0,
    productsCnt: Int = 0,
    searchVariant: String? = null,
    eshopCertificates: List<AppAction> = emptyList(),
) : Pagination.FixedUrlCompatPostPageWithItem<ProductListItemResponse, ProductListItem, ProductFilterParamsRequest>(
    // Loads the requested page and refreshes the search metadata from the response
    action = { item, page, params ->
        val newParams = params.copy(page = page)
        val res = endpoint(newParams)
        (item as SearchPagination).also {
            // Categories are replaced, not merged, so each later page's categories overwrite the
            // earlier ones.
            it.categories = res.data1.map { categoryResponse ->
                CategoryItem(categoryResponse)
            }
            it.total = res.total
            it.totalUnfiltered = res.totalUnfiltered
            it.productsCnt = res.data2_cnt
            it.shareUrl = res.shareURL
            it.searchVariant = res.searchVariant
            // A missing certificate list becomes empty, so the property stays non-null.
            it.eshopCertificates = res.eshopCertificates.orEmpty()
        }
        PaginationResponse.CompatPage(Paging.CompatPage(res.has_next, res.total), res.data2)
    },
    ::ProductListItem,
) {

    var categories: List<CategoryItem> = categories
    var shareUrl: String? = shareUrl
    var total: Int = total
    var totalUnfiltered: Int? = totalUnfiltered
    var productsCnt: Int = productsCnt
    var searchVariant: String? = searchVariant
    var eshopCertificates: List<AppAction> = eshopCertificates

    // Both entry points build the request from filterParams.value at call time, so a changed
    // filter takes effect on the next call.
    suspend fun getFirst() =  getFirst(ProductFilterParamsRequest(filterParams.value))

    suspend fun getNext() = getNext(ProductFilterParamsRequest(filterParams.value))
}
