/*
 * Pages through a category's product listing, where each request returns one page of raw items
 * plus listing-wide metadata. The fetch lambda copies that metadata (producers, totals,
 * parameters, breadcrumbs, certificates, disclaimers) into this object's mutable fields. It
 * returns the page's raw items, and the base class maps them to ProductListItem through the
 * constructor reference. getFirst and getNext read filterParams at call time, building the URL
 * from its id and the body from the filter with the page set.
 */
package cz.pridador.base.lib.catalog.model.product.data

import kotlinx.coroutines.flow.StateFlow
import cz.pridador.base.api.catalog.api.model.response.BreadcrumbCategories
import cz.pridador.base.api.user.web.api.model.response.DisclaimerAction
import cz.pridador.base.lib.catalog.model.product.response.ProductList
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Paging
import cz.pridador.base.lib.catalog.model.product.request.ProductFilter as ProductFilterRequest
import cz.pridador.base.lib.catalog.model.product.response.ProductListItem as ProductListItemResponse
import cz.pridador.base.utils.action.model.response.Pagination as PaginationResponse

class ProductsPagination(
    private val request: suspend (String, ProductFilterRequest) -> ProductList,
    private val filterParams: StateFlow<ProductFilterParams>,
    producers: List<ProductList.Producer> = emptyList(),
    parameters: List<ProductList.Param> = emptyList(),
    breadcrumbs: List<BreadcrumbCategories> = emptyList(),
    total: Int = 0,
    totalUnfiltered: Int? = 0,
    productsCnt: Int = 0,
    eshopCertificates: List<AppAction> = emptyList(),
    disclaimers: List<DisclaimerAction> = emptyList()
) : Pagination.CompatPostPageWithItem<ProductListItemResponse, ProductListItem, ProductFilterRequest>(
    { paginationItem, nextUrl, nextBody ->
        request(nextUrl, nextBody)
            .run {
                // The base class passes the pagination object into the lambda, and the cast
                // expects it to be this ProductsPagination, otherwise it throws.
                val pagination = paginationItem as ProductsPagination
                // Null lists in the response become empty lists, so the fields stay non-null; each
                // page replaces the previous page's values.
                pagination.producers = this.producers ?: emptyList()
                pagination.total = this.total
                pagination.totalUnfiltered = this.totalUnfiltered
                // productsCnt comes from data_cnt, while total is both stored here and passed into
                // the paging info below.
                pagination.productsCnt = this.data_cnt
                pagination.parameters = this.parameters ?: emptyList()
                pagination.breadcrumbs = this.breadcrumbs ?: emptyList()
                pagination.eshopCertificates = this.eshopCertificates ?: emptyList()
                pagination.disclaimers = this.disclaimers ?: emptyList()
                // has_next and total drive further paging, and a null data list yields an empty
                // page.
                PaginationResponse.CompatPage(Paging.CompatPage(this.has_next, this.total), this.data ?: emptyList())
            }
    },
    ::ProductListItem
) {

    // The page number travels in the request body, so the URL does not depend on it.
    private fun productsUrlCreator(categoryId: Int): (Int) -> String =
        { "/services/restservice.svc/v2/products?categoryId=" + categoryId.toString() }

    // The page argument overrides the snapshot's page through copy, so a call with page 3 sends
    // the same filter with page = 3.
    private fun productsRequestCreator(filterParams: ProductFilterParams): (Int) -> ProductFilterRequest {
        return { page -> ProductFilterRequest(ProductFilter(filterParams.copy(page = page))) }
    }

    // Each field starts from its constructor argument and is replaced after every response.
    var producers: List<ProductList.Producer> = producers
    var parameters: List<ProductList.Param> = parameters
    var breadcrumbs: List<BreadcrumbCategories> = breadcrumbs
    var total: Int = total
    var totalUnfiltered: Int? = totalUnfiltered
    var productsCnt: Int = productsCnt
    var eshopCertificates: List<AppAction> = eshopCertificates
    var disclaimers: List<DisclaimerAction> = disclaimers

    // filterParams.value is read twice, once for the URL and once for the body, so a filter change
    // later affects only later calls.
    suspend fun getFirst(): Any? {
        return super.getFirst(
            productsUrlCreator(filterParams.value.id),
            productsRequestCreator(filterParams.value)
        )
    }

    // The URL and body are built from the current filter exactly as in getFirst, with true passed
    // as the extra argument to super.getNext.
    suspend fun getNext(): Any? {
        return super.getNext(
            productsUrlCreator(filterParams.value.id),
            productsRequestCreator(filterParams.value),
            true
        )
    }

}
