/*
 * Drives the product listing for one category through four published states: the category with its
 * sorts, the filter parameters, the product pages and the certificates. The constructor writes the
 * category and sort into the shared filter state. The section fetchers and the pagination then
 * read that state when they load. Each load catches its own failures and records them as Error
 * values. It rethrows only cancellation, so the screen always receives a state.
 */
package app.catalog.pagination

import appaction.toAppAction
import app.catalog3.CatalogRepository
import app.config10.KoinServiceProvider
import app.coroutines.retry
import errorhandling.ErrorHandlerHolder
import app.common.util.ErrorHandler
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.product.data.Category
import cz.pridador.base.lib.catalog.model.product.data.NextPageState
import cz.pridador.base.lib.catalog.model.product.data.Product
import cz.pridador.base.lib.catalog.model.product.data.ProductList
import cz.pridador.base.lib.catalog.model.product.data.ProductsPagination
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData
import kotlin.coroutines.cancellation.CancellationException

/**
 * Paging view model for the products of one category.
 *
 * Loads the category with its items and sorts, the filter parameters ([ParamList])
 * and the product pages through [productsPagination], which reads the shared filter state.
 */
class ProductsPagingViewModel(
    categoryId: Int,
    categoryType: String,
    sortType: Int,
    catalogProvider: KoinServiceProvider<CatalogRepository>,
    actionRepositoryProvider: KoinServiceProvider<*>,
) : BaseProductPagingViewModel(catalogProvider, actionRepositoryProvider) {

    /**
     * Gets the repository's products function once from the provider and pairs it with the shared
     * filter state, so every page request reads the filter as it is at that moment.
     */
    val productsPagination: ProductsPagination = ProductsPagination(catalogProvider.get()::products, filterState)

    init {
        // The filter is only replaced when the category or sort actually differs.
        val params = filterState.value.copy(
            categoryId = categoryId,
            categoryType = categoryType,
            sort = sortType
        )
        // An unchanged category, type and sort leaves the existing filter value in place rather
        // than writing an equal copy.
        if (params != filterState.value) {
            filterState.value = params
        }
    }

    override suspend fun fetchFirstSection() {
        try {
            // Passing the whole filter state means the category is fetched for whatever category
            // and sort the constructor stored.
            val category = retry(2) {
                catalogRepository.category(filterState.value)
            }
            firstSectionState.value = ResourceState.Success(Category(category))
            firstSectionState2.value = ResourceState.Success(category.data.map { CategoryItem(it) })
            // Sorts are read back from the state just set; a category without sorts gives an empty
            // list, so the banner still gets Success.
            val sorts = firstSectionState.value.getData()?.sorts.orEmpty()
            bannerState.value = ResourceState.Success(sorts)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // One failure marks all three states as Error, so none of them keeps showing loading.
            firstSectionState.value = ResourceState.Error(ex)
            firstSectionState2.value = ResourceState.Error(ex)
            bannerState.value = ResourceState.Error(ex)
        }
    }

    override suspend fun fetchSecondSection() {
        // runCatching also catches CancellationException, which is why the failure branch rethrows
        // it before building an Error.
        secondSectionState.value = runCatching {
            ResourceState.Success(
                retry(2) {
                    catalogRepository.params(filterState.value)
                }
            )
        }.getOrElse { ex ->
            if (ex is CancellationException) throw ex
            // The global handler runs only when one has been set; the Error state is stored either
            // way.
            ErrorHandlerHolder.handler?.invoke(ex)
            ResourceState.Error(ex)
        }
    }

    override suspend fun loadNextPage() {
        // Once the pagination reports no further page, more calls do nothing. Otherwise the
        // Loading marker goes up before the request.
        if (pagingState.value.next !is NextPageState.AllLoaded) {
            pagingState.value = pagingState.value.copy(next = NextPageState.Loading)
            // Without lock the certificates are not republished. Without error a failed page keeps
            // the loaded products and only marks the next page as failed.
            requestPage(
                lock = false,
                error = false,
                loadPage = { productsPagination.getNext() }
            )
        }
    }

    override suspend fun fetchPage() {
        // The first page republishes the certificates, and a failure replaces the whole list with
        // an Error.
        requestPage(
            lock = true,
            error = true,
            loadPage = { productsPagination.getFirst() }
        )
    }

    /**
     * Loads a page with [loadPage] and publishes it together with the pagination's producers
     * and parameters; [lock] also publishes the e-shop certificates, [error] reports a failure
     * as the data state instead of the next-page state.
     */
    suspend fun requestPage(
        lock: Boolean,
        error: Boolean,
        loadPage: suspend () -> List<Product>
    ) {
        val pagination = productsPagination
        pagingState.value = try {
            val page = loadPage()
            // Producers and parameters are read after loadPage, so they describe the page just
            // returned.
            val producers = pagination.producers.map { ProductList.Producer.toData(it) }
            val params = pagination.parameters.map { ProductList.Param.toData(it) }
            val updateParams = { paramList: ParamList -> paramList.update(producers, params) }
            val secondState = secondSectionState.value
            // Filter parameters are merged only after the parameter section has succeeded. While
            // it is loading or has failed, this page's producers and params are not applied.
            if (secondState is ResourceState.Success) {
                secondSectionState.value = ResourceState.Success(updateParams(secondState.data))
            }
            if (lock) {
                val appActions = pagination.eshopCertificates.map { it.toAppAction() }
                pageState.value = ResourceState.Success(appActions)
            }
            // With hasNext true the next state becomes Loading, ready for another call; with false
            // it becomes AllLoaded, which stops loadNextPage.
            pagingState.value.copy(
                data = ResourceState.Success(ProductList(page, pagination)),
                next = if (pagination.hasNext) NextPageState.Loading else NextPageState.AllLoaded
            )
        } catch (th: CancellationException) {
            throw th
        } catch (th: Exception) {
            // For example, fetchPage failing gives data = Error, while loadNextPage failing keeps
            // the data and sets next = Error.
            if (error) {
                pagingState.value.copy(data = ResourceState.Error(th))
            } else {
                pagingState.value.copy(
                    data = pagingState.value.data,
                    next = NextPageState.Error(ErrorHandler.toError(th))
                )
            }
        }
    }
}
