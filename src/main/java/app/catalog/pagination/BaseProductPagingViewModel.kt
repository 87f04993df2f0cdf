package app.catalog.pagination

import app.config10.KoinServiceProvider
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.product.data.Category
import cz.pridador.base.lib.catalog.model.product.data.ProductPagingState
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared paging state for product lists; subclasses decide how each page and section is fetched.
 */
internal abstract class BaseProductPagingViewModel(
    protected val catalogProvider: KoinServiceProvider<CatalogService>,
    protected val actionRepositoryProvider: KoinServiceProvider<ActionChangeObserver>
) {
    protected val pagingState = MutableStateFlow(ProductPagingState())
    protected val firstSectionState = MutableStateFlow<ResourceState<Category>>(ResourceState.Idle)
    protected val secondSectionState = MutableStateFlow<ResourceState<ParamList>>(ResourceState.Idle)
    /**
     * Starts Idle, so it stays Idle unless a subclass sets it.
     */
    protected val nicSectionState = MutableStateFlow<ResourceState<List<CatalogItem>>>(ResourceState.Idle)

    abstract fun updateFilter(updateFun: (FilterState) -> FilterState): Boolean

    abstract suspend fun fetchNextPage()

    abstract suspend fun fetchFirstSection()

    abstract suspend fun fetchSecondSection()

    abstract suspend fun fetchPage()

    abstract suspend fun loadFirstSection()

    abstract suspend fun loadSecondSection()

    /**
     * Reloads only from Idle or Error; Loading and Success are left alone, so repeated calls do
     * not refetch.
     */
    protected suspend fun refreshFirstSection() {
        val state = firstSectionState.value

        if (state is ResourceState.Idle || state is ResourceState.Error) {
            loadFirstSection()
        }
    }

    protected suspend fun refreshSecondSection() {
        val state = secondSectionState.value

        if (state is ResourceState.Idle || state is ResourceState.Error) {
            loadSecondSection()
        }
    }

    /**
     * Checks the page data, not the next-page state, so a failed next page alone does not trigger
     * a full reload.
     */
    protected suspend fun refreshPagingState() {
        val productPaginState = pagingState.value
        val state = productPaginState.data

        if (state is ResourceState.Idle || state is ResourceState.Error) {
            resetAndLoadPaging()
        }
    }

    /**
     * A full reload is simply fetchPage(); subclasses treat it as a refresh.
     */
    suspend fun resetAndLoadPaging() = fetchPage()
}
