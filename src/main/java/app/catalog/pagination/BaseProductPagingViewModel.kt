/*
 * Holds the shared observable state of a paged product listing and the load and refresh rules that
 * concrete listings reuse. Subclasses supply the four fetch methods, and the base sets the
 * matching flow to Loading before calling them, so observers see progress before data arrives. The
 * refresh helpers reload a piece only when it is still Idle or has failed, while refreshAll can
 * force every piece. The action methods resolve a FormService from the action provider, send a
 * form and wrap each response type in its data-package counterpart.
 */
package app.catalog.pagination

import app.config10.KoinServiceProvider
import app.form.FormService
import cz.pridador.base.api.catalog.api.model.data.ViewerProductInfo
import cz.pridador.base.api.catalog.api.model.response.CategoryActionBanner
import cz.pridador.base.api.catalog.api.model.response.CategoryActionBannerCarousel
import cz.pridador.base.api.catalog.api.model.response.ProductUserInfo
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.product.data.Category
import cz.pridador.base.lib.catalog.model.product.data.NextPageState
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.lib.catalog.model.product.data.ProductPagingState
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseProductPagingViewModel(
    val catalogProvider: KoinServiceProvider,
    val actionRepositoryProvider: KoinServiceProvider,
) : FilterState {

    /**
     * Starts with the list Idle but the next-page marker already Loading; loaders later replace
     * each part through copy.
     */
    val pagingState = MutableStateFlow(ProductPagingState(ResourceState.Idle, NextPageState.Loading))
    val bannerState = MutableStateFlow<ResourceState<CategoryActionBanner>>(ResourceState.Idle)
    protected val firstSectionState = MutableStateFlow<ResourceState<Category>>(ResourceState.Idle)
    val firstSectionState2 = MutableStateFlow<ResourceState<ProductSectionInfo>>(ResourceState.Idle)
    protected val secondSectionState = MutableStateFlow<ResourceState<ParamList>>(ResourceState.Idle)
    val pageState = MutableStateFlow<ResourceState<ProductCategoryPageData>>(ResourceState.Idle)
    val filterState = MutableStateFlow(ProductFilterParams.default)
    protected val nicSectionState = MutableStateFlow<ResourceState<List<CatalogItem>>>(ResourceState.Idle)

    /**
     * Writes the transformed filter back only when it differs by equality, so the result is true
     * just when observers get a new value; a transform that returns its input unchanged yields
     * false.
     */
    override fun updateFilter(transform: (ProductFilterParams) -> ProductFilterParams): Boolean {
        val after = transform(filterState.value)
        return if (after != filterState.value) {
            filterState.value = after
            true
        } else false
    }

    override suspend fun resetAndLoadPaging() {
        // The list and the next-page marker both go to Loading before fetchPage, which clears
        // stale items and any earlier AllLoaded or Error marker from observers.
        pagingState.value = ProductPagingState(ResourceState.Loading, NextPageState.Loading)
        fetchPage()
    }

    // Reloads everything when bypassCache is set, otherwise only the parts that failed.
    suspend fun refreshAll(bypassCache: Boolean) {
        if (bypassCache || pagingState.value.data is ResourceState.Error) resetAndLoadPaging()
        if (bypassCache || firstSectionState.value is ResourceState.Error) loadFirstSection()
        if (bypassCache || secondSectionState.value is ResourceState.Error) loadSecondSection()
        // Checked after the reloads above, so a next-page error that a reset has just replaced
        // with Loading is not retried.
        if (pagingState.value.next is NextPageState.Error) loadNextPage()
    }

    open suspend fun loadFirstSection() {
        firstSectionState.value = ResourceState.Loading
        fetchFirstSection()
    }

    open suspend fun loadSecondSection() {
        secondSectionState.value = ResourceState.Loading
        fetchSecondSection()
    }

    abstract suspend fun fetchPage()

    abstract suspend fun fetchFirstSection()

    abstract suspend fun fetchSecondSection()

    abstract suspend fun fetchNextPage()

    /**
     * A section that is Loading or already Success is left alone; only Idle (never loaded) or
     * Error starts a load.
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
     * The same rule applied to the list data, which goes through the full reset.
     */
    protected suspend fun refreshPagingState() {
        val productPaginState = pagingState.value
        val state = productPaginState.data

        if (state is ResourceState.Idle || state is ResourceState.Error) {
            resetAndLoadPaging()
        }
    }

    open suspend fun loadActionBanner(action: AppAction): cz.pridador.base.api.catalog.api.model.data.CategoryActionBanner {
        // The provider's object is cast to FormService, so a provider that supplies another type
        // throws here; the empty lambda is passed as the call argument.
        val banner: CategoryActionBanner = (actionRepositoryProvider.get() as FormService).send(
            action.form) {}
        return cz.pridador.base.api.catalog.api.model.data.CategoryActionBanner(banner)
    }

    open suspend fun loadActionBannerCarousel(action: AppAction): cz.pridador.base.api.catalog.api.model.data.CategoryActionBannerCarousel {
        val carousel: CategoryActionBannerCarousel = (actionRepositoryProvider.get() as FormService).send(
            action.form
        ) {}
        return cz.pridador.base.api.catalog.api.model.data.CategoryActionBannerCarousel(carousel)
    }

    open suspend fun loadViewerProductInfo(product: ProductListItem): ViewerProductInfo? {
        // Returns null without sending a request when the product has no viewer info or its form
        // is null, through the elvis return inside the argument list.
        return (actionRepositoryProvider.get() as FormService).send<ProductUserInfo>(
            form = product.viewerProductInfo?.form ?: return null,
            call = {}
        )
            .let { repositoryInfo -> ViewerProductInfo(repositoryInfo) }
    }
}
