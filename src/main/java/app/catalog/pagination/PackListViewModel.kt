/*
 * Lists the products of a pack by id through a PackPagination that is bound to the catalog's
 * getPack. Paging, the fixed filter and the error handling follow the same loader pattern as the
 * commodity group listing, with the first page and later pages both passing through the private
 * loadPage. Instead of requesting anything, loadFirstSection fills three section flows with empty
 * successful values.
 */
package app.catalog.pagination

import app.config10.KoinServiceProvider
import app.resource.LabelFactory
import app.resource.LabelFactory.fromText
import app.error.toErrorViewData
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.product.data.Category
import cz.pridador.base.lib.catalog.model.product.data.NextPageState
import cz.pridador.base.lib.catalog.model.product.data.PackPagination
import cz.pridador.base.lib.catalog.model.product.data.ProductList
import cz.pridador.base.lib.catalog.model.product.data.ProductPagingState
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.update

internal class PackListViewModel(
    packId: Int,
    catalogProvider: KoinServiceProvider<CatalogService>,
    actionRepositoryProvider: KoinServiceProvider<ActionChangeObserver>
) : BaseProductPagingViewModel(
    catalogProvider, actionRepositoryProvider
) {
    private val pagination = PackPagination(
        getPage = catalogProvider.get()::getPack,
        id = packId
    )

    /**
     * Always false; filterState stays at its default.
     */
    override fun updateFilter(updateFun: (cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams) -> cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams): Boolean = false

    override suspend fun fetchNextPage() {
        // Stops once the pagination has reported its last page.
        if (pagingState.value.next is NextPageState.AllLoaded)
            return
        pagingState.value = pagingState.value.copy(next = NextPageState.Loading)
        loadPage(isRefresh = false) { pagination.getNext() }
    }

    override suspend fun fetchFirstSection() {
        // no impl
    }

    override suspend fun fetchSecondSection() {
        // no impl
    }

    override suspend fun fetchPage() = loadPage(isRefresh = true) {
        pagination.getFirst()
    }

    /**
     * Marks the extra, first and second sections as successful with empty content, so anything
     * waiting on them leaves the loading state without a request.
     */
    override suspend fun loadFirstSection() {
        nicSectionState.update { ResourceState.Success(emptyList()) }
        // Calling this after a page has loaded replaces the title label that loadPage set with
        // null until the next page load.
        firstSectionState.update {
            ResourceState.Success(
                Category(
                    label = null
                )
            )
        }
        // Every list in the parameter list is empty and every optional field is null.
        secondSectionState.update {
            ResourceState.Success(
                ParamList(
                    mainParams = emptyList(),
                    otherParams = emptyList(),
                    filteringMode = "",
                    paramGroups = emptyList(),
                    paramOffers = null,
                    savedFilterBrands = null,
                    totalCount = null
                )
            )
        }
    }

    override suspend fun loadSecondSection() {
        // no impl
    }

    private suspend fun loadPage(
        isRefresh: Boolean,
        block: suspend () -> List<CatalogItem>
    ) {
        try {
            val list = block()
            // Next stays Loading while pagination.hasNext is true and becomes AllLoaded otherwise,
            // which is the marker fetchNextPage checks before it requests more.
            pagingState.value = pagingState.value.copy(
                data = ResourceState.Success(
                    ProductList(
                        products = list,
                        productPagin = pagination
                    )
                ),
                next = if (pagination.hasNext)
                    NextPageState.Loading
                else
                    NextPageState.AllLoaded
            )
            // Each successful load rewrites the first section from the pagination title, so a null
            // title leaves the label null.
            firstSectionState.value = ResourceState.Success(
                Category(
                    label = pagination.title?.let { LabelFactory.fromText(it) }
                )
            )
        } catch (e: Exception) {
            // Only a failed first page turns the list and the first section into errors. A failed
            // further page keeps the list and puts the converted error view data on the next-page
            // marker.
            if (isRefresh) {
                pagingState.value = pagingState.value.copy(
                    data = ResourceState.Error(e)
                )
                firstSectionState.value = ResourceState.Error(e)
            } else {
                pagingState.value = pagingState.value.copy(
                    next = NextPageState.Error(e.toErrorViewData())
                )
            }
        }
    }
}
