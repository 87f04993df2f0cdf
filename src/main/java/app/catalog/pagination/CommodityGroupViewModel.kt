/*
 * Lists a commodity group page by page through a CommodityGroupPagination that is bound to the
 * catalog's getCommodityGroup and the group id. The first page and later pages both go through one
 * private loader, which fills the product list and takes the first section's label from the
 * pagination title. The section hooks are empty, so the first section changes only as a side
 * effect of page loads.
 */
package app.catalog.pagination

import app.config10.KoinServiceProvider
import app.resource.LabelFactory
import app.resource.LabelFactory.fromText
import app.error.toErrorViewData
import cz.pridador.base.lib.catalog.model.product.data.Category
import cz.pridador.base.lib.catalog.model.product.data.CommodityGroupPagination
import cz.pridador.base.lib.catalog.model.product.data.NextPageState
import cz.pridador.base.lib.catalog.model.product.data.ProductList
import cz.pridador.base.lib.catalog.model.product.data.ProductPagingState
import cz.pridador.base.utils.repository.model.data.ResourceState

/**
 * Implementation of [BaseProductPagingViewModel] for listing of commodity group.
 * Does not contain any filtering capabilities.
 */
internal class CommodityGroupViewModel(
    commodityGroupId: Int,
    catalogProvider: KoinServiceProvider<CatalogService>,
    actionRepositoryProvider: KoinServiceProvider<ActionChangeObserver>
) : BaseProductPagingViewModel(
    catalogProvider, actionRepositoryProvider
) {
    private val pagination = CommodityGroupPagination(
        getPage = catalogProvider.get()::getCommodityGroup,
        id = commodityGroupId
    )

    /**
     * Always false and never touches filterState, so filter calls have no effect on this listing.
     */
    override fun updateFilter(updateFun: (cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams) -> cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams): Boolean = false

    override suspend fun fetchNextPage() {
        // Once the pagination has reported no further page, requests stop here without changing
        // any state.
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

    override suspend fun loadFirstSection() {
        // no impl
    }

    override suspend fun loadSecondSection() {
        // no impl
    }

    private suspend fun loadPage(
        isRefresh: Boolean,
        block: suspend () -> List<CatalogItem>
    ) {
        // ProductList holds exactly the list that the block returns, together with the pagination
        // object, and next stays Loading while pagination.hasNext is true, otherwise it becomes
        // AllLoaded.
        try {
            val list = block()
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
            firstSectionState.value = ResourceState.Success(
                Category(
                    label = pagination.title?.let { LabelFactory.fromText(it) }
                )
            )
        } catch (e: Exception) {
            // A failed first page marks both the list and the first section as errors, so the
            // refresh helpers retry them. A failed later page sets only the next-page marker and
            // keeps the products already shown.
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
