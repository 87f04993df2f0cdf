/*
 * Fills a lazy grid with the category screen's rows: breadcrumbs, an optional availability row or
 * action banner, category tiles, a price-killer carousel, a filter toolbar, product cards or
 * placeholders, and certificates. One class holds every load state and callback as constructor
 * properties. When invoked on a LazyGridScope, it tests each DataHolder's concrete type (loading,
 * success, error, empty) to pick the rows to add, always in the same top-to-bottom order. If two
 * or more of the category, product and filter states have failed, or a search has failed, a single
 * full-screen error row replaces all of that.
 */
package app.catalog.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import banner.ActionBannerContent
import banner.CarouselBannerContent
import catalog.BreadcrumbsContent
import catalog.CertificatesContent
import catalogscreen.FullScreenErrorContent
import app.catalog.compose.PriceKillerCarouselContent
import contenttype.IndexedContentType
import cz.pridador.base.api.catalog.api.model.data.CategoryActionBanner
import cz.pridador.base.api.catalog.api.model.data.CategoryActionBannerCarousel
import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.model.data.ActionCategoryCarouselVariant
import cz.pridador.base.lib.catalog.model.product.data.CategoryAvailabilityListItem
import cz.pridador.base.lib.catalog.model.product.data.CategoryListItems
import cz.pridador.base.lib.catalog.model.product.data.FilterToolbar
import cz.pridador.base.lib.catalog.model.product.data.NextPageState
import cz.pridador.base.lib.catalog.model.product.data.PriceKillerCarousel
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.catalog.model.product.data.ProductList
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import datastate.LoadingDataHolder
import app.mvi.SuccessResult
import errorview.RetryErrorContent
import gridkey.IndexedKeyFunction
import io.CategoryTileUi
import itemkey.ItemKeyLambdas
import kotlin.NoWhenBranchMatchedException
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import productgrid.ProductGridSpans
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

/**
 * Implementing Function1<LazyGridScope, Unit> lets an instance be passed wherever a lazy grid
 * expects its content-builder lambda. Every DataHolder property is read by type on each
 * invocation, so changing any of them changes which rows the next build adds. Callbacks are only
 * forwarded to the row content classes, never called here.
 */
class CategoryGridContent(
    val categoryListState: DataHolder<*>,
    val productListState: DataHolder<*>,
    val filterState: DataHolder<*>,
    val productListParams: ProductListParams,
    val lazyGridState: LazyListState,
    val topPadding: Float,
    val toolbarState: DataHolder<*>,
    val bannerState: DataHolder<*>,
    val carouselState: DataHolder<*>,
    val carouselVariant: ActionCategoryCarouselVariant,
    val breadcrumbClick: Function1<*, *>,
    val availabilityAction: Function1<*, *>,
    val errorAction: Function0<*>,
    val errorRetryAction: Function0<*>,
    val bannerClick: Function1<*, *>,
    val carouselClick: Function1<*, *>,
    val carouselLink: Function1<*, *>,
    val priceKillerCarousel: PriceKillerCarousel,
    val priceKillerClick: Function1<*, *>,
    val priceKillerFavorite: Function1<*, *>,
    val priceKillerCompare: Function1<*, *>,
    val priceKillerCart: Function1<*, *>,
    val priceKillerAction: Function1<*, *>,
    val priceKillerRetry: Function1<*, *>,
    val filterSelection: Function2<*, *, *>,
    val filterParams: ProductFilterParams?,
    val filterToolbar: FilterToolbar,
    val filterItems: List<*>?,
    val categoryName: String,
    val categorySort: CategorySort,
    val filterSortAction: Function0<*>,
    val filterResetAction: Function0<*>,
    val filterRetryAction: Function0<*>,
    val filterChangeAction: Function2<*, *, *>,
    val filterClickAction: Function1<*, *>,
    val itemSpacing: Float,
    val productClickAction: Function1<*, *>,
    val productCompareAction: Function1<*, *>,
    val productCartAction: Function1<*, *>,
    val productFavoriteAction: Function1<*, *>,
    val productRatingAction: Function1<*, *>,
    val productPriceAction: Function1<*, *>,
    val productImageAction: Function1<*, *>,
    val productBadgeAction: Function1<*, *>,
    val productItemAction: Function0<*>,
    val productListRetry: Function0<*>,
    val productWishlistAction: Function1<*, *>,
    val productNoteAction: Function1<*, *>,
    val productStockAction: Function1<*, *>,
    val productDeliveryAction: Function1<*, *>,
    val productListAction: Function1<*, *>,
    val nextPageRetry: Function0<*>,
    val productAddToCartAction: Function1<*, *>,
    val certificatesState: DataHolder<*>,
    val certificatesContext: Function1<*, *>,
    val fullScreenRetry: Function0<*>,
    val breadcrumbsState: DataHolder<*>,
    val breadcrumbClickAction: Function1<*, *>,
    val breadcrumbItems: State<*>,
    val gridLayout: MutableIntState,
) : Function1<LazyGridScope, Unit> {

    // Each call rebuilds the item list from scratch. LazyGridScope.item takes key, span, content
    // type and content in that order, so the first string argument is the key. The key keeps a
    // row's identity stable between rebuilds.
    override fun invoke(lazyGrid: LazyGridScope) {
        val states = sequenceOf(categoryListState, productListState, filterState)
        // Only the category, product and filter states are counted. Example: category failed and
        // filter failed gives a count of 2, so the full-screen branch wins even if products
        // loaded.
        val hasMultipleErrors = states.count { it is ErrorResult } > 1
        // A failed product list alone is enough for the full-screen error when the params are a
        // Search. For other params it only gets an inline error row further down.
        val isSearchError = productListParams is ProductListParams.Search && productListState is ErrorResult
        // More than one failed section or a failed search replaces the whole grid with one error view
        if (!hasMultipleErrors && !isSearchError) {
            // The same height goes to the breadcrumbs row and into the carousel offset computed
            // below, so changing it moves both together.
            val breadcrumbsHeight = 36f
            lazyGrid.item(
                "CategoryBreadcrumbs",
                CategoryGridSpans(2),
                "CategoryBreadcrumbs",
                composableLambdaInstance(545475942, true, BreadcrumbsContent(breadcrumbsHeight, breadcrumbsState, breadcrumbClickAction)),
            )
            // Only the variant-2 carousel banner receives this sum. Example: a topPadding of 56
            // gives 36 + 56 = 92.
            val reduce = breadcrumbsHeight + topPadding
            // The cast needs the state to hold a non-null List; a null or another type throws here
            // before any later row is added.
            val list = breadcrumbItems.value as List<*>
            if (categoryListState is SuccessResult) {
                // Dispatch is by the variant's ordinal. Ordinal 0 adds an availability row, 1 adds
                // ActionBannerContent and 2 adds CarouselBannerContent; any other ordinal throws.
                when (carouselVariant.ordinal) {
                    0 -> {
                        // A SuccessResult category state is assumed to carry CategoryListItems;
                        // other data would make this cast throw.
                        val availability = (categoryListState.data as CategoryListItems).availability
                        // The availability row and its divider are added together or not at all,
                        // so the divider never appears without the row above it.
                        if (availability != null) {
                            // Here the key is the class's simple name while the content type is
                            // the KClass itself.
                            lazyGrid.item(
                                CategoryAvailabilityListItem::class.simpleName,
                                CategoryGridSpans(6),
                                CategoryAvailabilityListItem::class,
                                composableLambdaInstance(-992054071, true, CategoryItemContent(availabilityAction, 0, availability)),
                            )
                            lazyGrid.item(
                                "category_availability_divider",
                                CategoryGridSpans(7),
                                "category_availability_divider",
                                CategoryGridSingletons.dividerContent,
                            )
                        }
                    }
                    1 -> {
                        // Both the banner and the carousel data must be present. If dataOrNull
                        // yields null for either one, this variant adds nothing.
                        val categoryActionBanner = bannerState.dataOrNull() as CategoryActionBanner?
                        if (categoryActionBanner != null) {
                            val carousel = carouselState.dataOrNull() as CategoryActionBannerCarousel?
                            if (carousel != null) {
                                // Unlike variant 2, this banner gets neither the grid state nor
                                // the padding offset.
                                lazyGrid.item(
                                    CategoryActionBannerCarousel::class.simpleName,
                                    CategoryGridSpans(3),
                                    CategoryActionBannerCarousel::class,
                                    composableLambdaInstance(
                                        540915495,
                                        true,
                                        ActionBannerContent(categoryActionBanner, carousel, bannerClick, carouselClick, carouselLink, 11),
                                    ),
                                )
                            }
                        }
                    }
                    2 -> {
                        // Same null guards as variant 1. This branch additionally passes
                        // lazyGridState and the reduce offset to the carousel banner.
                        val categoryActionBanner2 = bannerState.dataOrNull() as CategoryActionBanner?
                        if (categoryActionBanner2 != null) {
                            val carousel = carouselState.dataOrNull() as CategoryActionBannerCarousel?
                            if (carousel != null) {
                                lazyGrid.item(
                                    CategoryActionBannerCarousel::class.simpleName,
                                    CategoryGridSpans(4),
                                    CategoryActionBannerCarousel::class,
                                    composableLambdaInstance(
                                        -791883706,
                                        true,
                                        CarouselBannerContent(
                                            categoryActionBanner2,
                                            lazyGridState,
                                            reduce,
                                            carousel,
                                            bannerClick,
                                            carouselClick,
                                            carouselLink,
                                        ),
                                    ),
                                )
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Category tiles need the toolbar state to be loading or successful. An error or
                // empty toolbar state hides the tiles even though the categories loaded.
                if (toolbarState is LoadingDataHolder || toolbarState is SuccessResult) {
                    CategoryTileUi.addCategoriesGrid(lazyGrid, list, topPadding, breadcrumbClick, "")
                }
            } else if (categoryListState is LoadingDataHolder) {
                // While categories are still loading, the tiles are built from the breadcrumb
                // items list under the same toolbar condition as the success branch.
                if (toolbarState is LoadingDataHolder || toolbarState is SuccessResult) {
                    CategoryTileUi.addCategoriesGrid(lazyGrid, list, topPadding, breadcrumbClick, "")
                }
            } else if (categoryListState is ErrorResult) {
                // A failed category list reaches this point only as the sole failure among the
                // three states. So it gets an inline error row rather than the full-screen view.
                lazyGrid.item(
                    "category_error",
                    CategoryGridSpans(5),
                    "category_error",
                    composableLambdaInstance(81658350, true, ErrorItemContent(categoryListState, errorRetryAction, errorAction, 1)),
                )
            } else if (categoryListState !is EmptyDataHolder<*>) {
                // An empty category state adds nothing. Any DataHolder type outside the four
                // handled ones throws here.
                throw NoWhenBranchMatchedException()
            }
            // The carousel row appears only once its priceKillers holder succeeded; loading or
            // failed carousels add no row. Its key is a fixed string and its content type is the
            // PriceKillerCarousel class.
            if (priceKillerCarousel.priceKillers is SuccessResult) {
                lazyGrid.item(
                    "price_killer_carousel",
                    CategoryGridSpans(10),
                    PriceKillerCarousel::class,
                    composableLambdaInstance(
                        2057374784,
                        true,
                        PriceKillerCarouselContent(
                            priceKillerCarousel,
                            priceKillerClick,
                            priceKillerFavorite,
                            priceKillerCompare,
                            priceKillerCart,
                            priceKillerAction,
                            priceKillerRetry,
                            filterSelection,
                        ),
                    ),
                )
            }
            // z is true only for a loaded product list. Both toolbar variants receive it, and it
            // also enables the product rows below.
            val z = productListState is SuccessResult
            // The filter area is always exactly one row. It is a loading toolbar, an error row
            // with retry, or the full toolbar, chosen in that order.
            if (filterState is LoadingDataHolder) {
                lazyGrid.item(
                    "toolbar_filter_item_loading",
                    ProductGridSpans(28),
                    "toolbar_filter_item_loading",
                    composableLambdaInstance(
                        506134388,
                        true,
                        ToolbarLoadingContent(
                            productListParams,
                            filterItems,
                            z,
                            categoryName,
                            categorySort,
                            topPadding,
                            filterClickAction,
                            filterSortAction,
                            filterResetAction,
                            filterChangeAction,
                        ),
                    ),
                )
            } else if (filterState !is SuccessResult && filterState !is EmptyDataHolder<*>) {
                // This branch catches ErrorResult and any other holder that is neither loading,
                // success nor empty. Each of those gets a retry row instead of a toolbar.
                lazyGrid.item(
                    "toolbar_filter_item_error",
                    CategoryGridSpans(1),
                    "toolbar_filter_item_error",
                    composableLambdaInstance(118858749, true, RetryErrorContent(5, filterRetryAction)),
                )
            } else {
                // Both a successful and an empty filter state reach here. The toolbar gets
                // filterState itself so it can tell the two apart.
                lazyGrid.item(
                    "filterToolbar",
                    ProductGridSpans(29),
                    "filterToolbar",
                    composableLambdaInstance(
                        711852765,
                        true,
                        FilterToolbarContent(
                            filterState,
                            filterToolbar,
                            filterParams,
                            productListParams,
                            filterItems,
                            z,
                            categoryName,
                            categorySort,
                            topPadding,
                            filterClickAction,
                            filterSortAction,
                            filterResetAction,
                            filterChangeAction,
                        ),
                    ),
                )
            }
            // z2 is true only when gridLayout.h() returns more than 1. It picks the item modifier
            // and is passed to every product item.
            val z2 = gridLayout.h() > 1
            // Product rows are added both for a loaded list and while loading. The loading case
            // has no data, so placeholders fill in.
            if (z || productListState is LoadingDataHolder) {
                // dataOrNull is read twice, once per field; both reads assume the data, if any, is
                // a ProductList.
                val products = (productListState.dataOrNull() as ProductList?)?.products
                // Without data, the next page counts as AllLoaded, so an initial load never shows
                // a trailing loader or retry row.
                val nextPageState = (productListState.dataOrNull() as ProductList?)?.nextPageState ?: NextPageState.AllLoaded
                // One trailing null entry stands for the next-page loader. Example: 20 products
                // with nextPageState Loading give 21 entries.
                val listW: List<Any?> = if (nextPageState == NextPageState.Loading) listOf(null) else emptyList()
                // Five empty placeholders stand in for products that are still loading
                val shownProducts: List<Any?> = products ?: List(5) { null }
                // Example: an initial load with no data gives five placeholders and no trailing
                // null, so listP.size is 5.
                val listP = shownProducts + listW
                val modifierS = Modifier.testTag("ProductListItem")
                // When z2 is true, the test tag is combined with a height of itemSpacing dp.
                // Otherwise only the test tag is applied.
                val itemModifier = (if (z2) modifierS else null)?.let { it.height(itemSpacing.dp) } ?: modifierS
                // Keys and content types are worked out by index from the combined list, so
                // placeholders and the trailing loader need them too. The null span leaves each
                // entry at the grid's default span.
                lazyGrid.items(
                    listP.size,
                    IndexedKeyFunction(ItemKeyLambdas(24), 2, listP),
                    null,
                    IndexedContentType(1, listP),
                    composableLambdaInstance(
                        -1942245546,
                        true,
                        ProductItemsContent(
                            listP,
                            itemModifier,
                            z2,
                            productClickAction,
                            productRatingAction,
                            productPriceAction,
                            productImageAction,
                            priceKillerAction,
                            productDeliveryAction,
                            productListAction,
                            productItemAction,
                            productAddToCartAction,
                            productBadgeAction,
                            productWishlistAction,
                            productNoteAction,
                            productStockAction,
                            productCompareAction,
                            productCartAction,
                            productFavoriteAction,
                        ),
                    ),
                )
                // A next-page error is shown after the products as a retry row. Only its key and
                // content are given, so it uses the default span and no content type.
                if (nextPageState is NextPageState.Error) {
                    lazyGrid.item(
                        key = "ProductListNextPageErrorView",
                        content = composableLambdaInstance(766527000, true, RetryErrorContent(6, nextPageRetry)),
                    )
                }
            } else if (productListState is ErrorResult) {
                // This row is reached only when product loading failed and the full-screen error
                // was not chosen. That means the params are not a Search and no other section
                // failed.
                lazyGrid.item(
                    "ProductListErrorView",
                    ProductGridSpans(27),
                    "ProductListErrorView",
                    composableLambdaInstance(-2101897561, true, ErrorItemContent(productListState, errorRetryAction, productListRetry, 0)),
                )
            } else if (productListState is EmptyDataHolder<*>) {
                // An empty product list shows a shared empty view. Any other holder type adds no
                // product row at all.
                lazyGrid.item(
                    "ProductListEmptyView",
                    CategoryGridSpans(8),
                    "ProductListEmptyView",
                    CategoryGridSingletons.emptyViewContent,
                )
            }
            // Certificates are the last row and appear only after they load; loading, failed or
            // empty states add nothing.
            if (certificatesState is SuccessResult) {
                lazyGrid.item(
                    "eshop_certificates",
                    CategoryGridSpans(11),
                    "eshop_certificates",
                    composableLambdaInstance(-249880763, true, CertificatesContent(8, certificatesState, certificatesContext)),
                )
            }
        } else {
            // The full-screen error gets the sequence of all three states so it can inspect which
            // of them failed. Its retry is fullScreenRetry, not the per-section retries.
            lazyGrid.item(
                "FullScreenErrorView",
                CategoryGridSpans(0),
                "FullScreenErrorView",
                composableLambdaInstance(120266077, true, FullScreenErrorContent(states, 29, fullScreenRetry)),
            )
        }
    }
}
