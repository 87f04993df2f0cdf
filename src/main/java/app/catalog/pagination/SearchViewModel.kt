/*
 * Drives a search results screen. It loads product pages for one search term through
 * SearchPagination and publishes the products, sorts, categories, shop certificates, share URL and
 * filter parameters into the state holders it inherits. Resetting loads the first page and shows
 * errors in full. Loading a next page keeps the products already shown and reports any error only
 * in the next-page state. Both paths go through fetchProducts. The init block writes the search
 * term into filterState before any load runs.
 */
package app.catalog.pagination

import app.action.toData
import app.catalog3.CatalogRepository
import app.config10.KoinServiceProvider
import app.error.toUiError
import errorhandling.ErrorHandlerHolder
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.product.data.Category
import cz.pridador.base.lib.catalog.model.product.data.NextPageState
import cz.pridador.base.lib.catalog.model.product.data.Product
import cz.pridador.base.lib.catalog.model.product.data.ProductList
import cz.pridador.base.lib.catalog.model.product.data.ProductPagingState
import cz.pridador.base.lib.catalog.model.product.data.SearchPagination
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.data
import kotlin.coroutines.cancellation.CancellationException

internal class SearchViewModel(
    searchTerm: String,
    catalogRepositoryProvider: KoinServiceProvider<CatalogRepository>,
    actionRepositoryProvider: KoinServiceProvider<AppActionRepository>
) : BaseProductPagingViewModel(catalogRepositoryProvider, actionRepositoryProvider) {

    private var searchTerm = searchTerm
    /**
     * Built with the repository's search function and the same filterState holder that init
     * updates.
     */
    override val pagination = SearchPagination(catalogRepositoryProvider.get()::search, filterState)

    init {
        val params = filterState.value.copy(searchTerm = this.searchTerm)
        // Writes only when the term actually changes the params, so an equal value is never
        // reassigned.
        if (params != filterState.value) filterState.value = params
    }

    override suspend fun resetAndLoadPaging() {
        pagingState.value = ProductPagingState(ResourceState.Loading, NextPageState.Loading)
        // Categories that already loaded successfully stay visible during a reset; otherwise they
        // switch to Loading.
        if (categoriesState.value !is ResourceState.Success) categoriesState.value = ResourceState.Loading
        fetchProducts(
            fetchCategories = true,
            fetchEshopCertificates = true,
            showError = true,
            fetchPage = { pagination.loadFirstPage() }
        )
    }

    override suspend fun loadNextPage() {
        // Only AllLoaded stops here; a Loading or Error next state lets the call proceed, so a
        // failed page can be retried.
        if (pagingState.value.next is NextPageState.AllLoaded) return
        pagingState.value = pagingState.value.copy(next = NextPageState.Loading)
        fetchProducts(
            fetchCategories = false,
            fetchEshopCertificates = false,
            showError = false,
            fetchPage = { pagination.loadNextPage() }
        )
    }

    override suspend fun fetchFirstSection() {
        if (firstSectionState.value !is ResourceState.Success) {
            // A placeholder category marks the first section as loaded; fetchProducts later
            // replaces it with one that carries the share URL.
            firstSectionState.value = ResourceState.Success(Category(null))
        }
    }

    override suspend fun fetchSecondSection() {
        // With an empty term no parameters are requested and paramsState keeps its previous value.
        if (searchTerm.isEmpty()) return
        paramsState.value = runCatching {
            val params = ParamList(
                catalogRepositoryProvider.get().getParams(0, "CATEGORY", 0, searchTerm)
            )
            // Only non-hierarchic parameter groups are offered for search results
            ResourceState.Success(
                params.copy(params = params.params.map { paramGroupList ->
                    paramGroupList.copy(groups = paramGroupList.groups.filter { !it.hierarchic })
                })
            )
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            // The global handler is optional, but the error is stored in paramsState either way.
            ErrorHandlerHolder.handler?.invoke(e)
            ResourceState.Error(e)
        }
    }

    override suspend fun fetchPage() {
        // Behaves like a reset with full fetching and visible errors, but it is skipped for an
        // empty term and does not set Loading states first.
        if (searchTerm.isNotEmpty()) fetchProducts(true, true, true) { pagination.loadFirstPage() }
    }

    override suspend fun loadFirstSection() {
        fetchFirstSection()
    }

    suspend fun fetchProducts(
        fetchCategories: Boolean,
        fetchEshopCertificates: Boolean,
        showError: Boolean,
        fetchPage: suspend () -> List<Product>
    ) {
        try {
            val products = fetchPage()
            // Positional copy: data first, then next. If the pagination reports no further page,
            // next becomes AllLoaded and loadNextPage returns early from then on.
            pagingState.value = pagingState.value.copy(
                ResourceState.Success(ProductList(products, pagination)),
                if (pagination.hasNext) NextPageState.Loading else NextPageState.AllLoaded
            )
            firstSectionState.value = ResourceState.Success(
                Category(null).copy(shareUrl = pagination.shareUrl)
            )
            // Reads back the Success value just written to get its sorts, falling back to an empty
            // list if the data is null.
            val productList = pagingState.value.data.data
            sortsState.value = ResourceState.Success(productList?.sorts ?: emptyList())
            // Categories are refreshed only on first-page loads.
            if (fetchCategories) {
                categoriesState.value = ResourceState.Success(pagination.categories)
            }
            if (fetchEshopCertificates) {
                eshopCertificatesState.value =
                    ResourceState.Success(pagination.eshopCertificates.map { it.toData() })
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A first-page failure replaces the data and, when requested, the categories with
            // Error. A next-page failure keeps the loaded products and puts the error into next.
            if (showError) {
                pagingState.value = pagingState.value.copy(data = ResourceState.Error(e))
                if (fetchCategories) {
                    categoriesState.value = ResourceState.Error(e)
                }
            } else {
                pagingState.value = pagingState.value.copy(
                    pagingState.value.data,
                    NextPageState.Error(e.toUiError())
                )
            }
            // Sorts become Error on every failure, including a failed next page.
            sortsState.value = ResourceState.Error(e)
        }
    }
}
