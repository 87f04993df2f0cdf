/*
 * Pages through a product list for one category, sending a filter built from the current filter
 * params with each request. The fetch lambda given to the base pagination runs the injected
 * request. It copies the response's producers, parameters, breadcrumbs, counts and certificates
 * onto this object, then returns the page items with the has-next flag and total. Callers start
 * with getFirst and continue with getNext. Both read filterParams.value at call time, so a changed
 * filter takes effect on the next call.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.api.product.api.model.response.BreadcrumbCategories
import cz.pridador.base.lib.product.list.model.product.response.ProductList
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Paging
import kotlinx.coroutines.flow.StateFlow

class ProductsPagination(
    private val request: suspend (String, cz.pridador.base.lib.product.list.model.product.request.ProductFilter) -> ProductList,
    private val filterParams: StateFlow<ProductFilterParams>,
    var producers: List<ProductList.Producer> = emptyList(),
    var parameters: List<ProductList.Param> = emptyList(),
    var breadcrumbs: List<BreadcrumbCategories> = emptyList(),
    var total: Int = 0,
    var totalUnfiltered: Int? = 0,
    var productsCnt: Int = 0,
    var eshopCertificates: List<AppAction> = emptyList()
) : Pagination.CompatPostPageWithItem<
    cz.pridador.base.lib.product.list.model.product.response.ProductListItem,
    ProductListItem,
    cz.pridador.base.lib.product.list.model.product.request.ProductFilter>(
    { item, page, filter ->
        val list = request(page, filter)
        /**
         * The item argument is cast to ProductsPagination, so these fields are set on the
         * pagination object itself. Each fetched page overwrites them, leaving the values from the
         * most recently fetched response, and null lists from the response become empty lists.
         */
        val productsPagination = item as ProductsPagination
        productsPagination.producers = list.producers ?: emptyList()
        productsPagination.total = list.total
        productsPagination.totalUnfiltered = list.totalUnfiltered
        productsPagination.productsCnt = list.data_cnt
        productsPagination.parameters = list.parameters ?: emptyList()
        productsPagination.breadcrumbs = list.breadcrumbs ?: emptyList()
        productsPagination.eshopCertificates =
            list.eshopCertificates ?: emptyList()
        cz.pridador.base.utils.action.model.response.Pagination.CompatPage(
            Paging.CompatPage(list.has_next, list.total),
            list.data ?: emptyList()
        )
    },
    ::ProductListItem
) {

    suspend fun getFirst() = getFirst(
        productsUrlCreator(filterParams.value.id),
        productsRequestCreator(filterParams.value)
    )

    suspend fun getNext() = getNext(
        productsUrlCreator(filterParams.value.id),
        productsRequestCreator(filterParams.value)
    )

    // The category id is fixed per creator; the page number is ignored in the URL.
    private fun productsUrlCreator(categoryId: Int): (Int) -> String =
        { _: Int -> "/services/restservice.svc/v2/products?categoryId=$categoryId" }

    // The params snapshot is taken when the creator is built, and each requested page number is
    // copied into it. The result is wrapped twice, first into the data ProductFilter and then into
    // the request ProductFilter that the fetch lambda receives as its filter.
    private fun productsRequestCreator(
        params: ProductFilterParams
    ): (Int) -> cz.pridador.base.lib.product.list.model.product.request.ProductFilter =
        { page: Int ->
            cz.pridador.base.lib.product.list.model.product.request.ProductFilter(
                ProductFilter(params.copy(page = page))
            )
        }
}
