/*
 * Packs every input of the product list screen into one Compose content lambda. The constructor
 * captures eight DataHolder values, a ListState, filter, sort and category data and 39 callbacks
 * in final fields. When the composer calls invoke, each captured value is passed unchanged to
 * CategoryScreenKt.productListContent, together with the composer and freshly built change flags.
 * The fields are written once and read on each call, so invoking the same instance again on
 * recomposition repeats the same call.
 */
package app.catalog.ui;

import cz.pridador.base.api.catalog.api.model.data.CategorySort;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;
import cz.pridador.base.lib.catalog.model.data.ActionCategoryCarouselVariant;
import cz.pridador.base.lib.catalog.model.product.data.FilterToolbar;
import cz.pridador.base.lib.catalog.model.product.data.PriceKillerCarousel;
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import lazylist.ListState;
import app.mvi.DataHolder;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Implements Function2 so that the composer can call it with a Composer and a changed value; the
 * result is always Unit.
 */
public final class CatalogScreenContent implements Function2 {

    /**
     * The data fields are stored by reference exactly as received, with no copy or null check, so
     * the categories list the caller passed is the same one read on every invocation.
     */
    public final ListState screenState;
    public final DataHolder productsState;
    public final ProductFilterParams filterParams;
    public final FilterToolbar filterToolbar;
    public final DataHolder categoriesState;
    public final PriceKillerCarousel priceKillerCarousel;
    public final ProductListParams listParams;
    public final DataHolder bannersState;
    public final DataHolder carouselState;
    public final DataHolder headerState;
    public final DataHolder footerState;
    public final DataHolder emptyState;
    public final ActionCategoryCarouselVariant carouselVariant;
    public final List categories;
    public final String categoryTitle;
    public final CategorySort sort;
    public final DataHolder suggestState;
    /**
     * The callbacks are typed only by arity, as raw Function0, Function1 or Function2, so the
     * compiler cannot tell two handlers of the same arity apart; each one is matched to its role
     * only by its position in the argument lists.
     */
    public final Function0 onRetry;
    public final Function1 onSortClick;
    public final Function1 onFilterClick;
    public final Function1 onSearchClick;
    public final Function0 onBackClick;
    public final Function1 onProductClick;
    public final Function1 onCompareClick;
    public final Function1 onAddClick;
    public final Function1 onBannerClick;
    public final Function1 onCarouselClick;
    public final Function1 onFooterClick;
    /**
     * onContent and onListContent are the only two-argument callbacks; they are passed along as
     * received and never invoked here.
     */
    public final Function2 onContent;
    public final Function0 onScrollEnd;
    public final Function0 onRefresh;
    public final Function0 onNavigate;
    public final Function1 onToolbarAction;
    public final Function1 onSubscribe;
    public final Function1 onAlertClick;
    public final Function1 onInfoClick;
    public final Function1 onLinkClick;
    public final Function1 onHelpClick;
    public final Function1 onSelectCategory;
    public final Function1 onSelectFilter;
    public final Function1 onSelectSort;
    public final Function0 onLoadMore;
    public final Function0 onDismiss;
    public final Function1 onPromoClick;
    public final Function1 onTagClick;
    public final Function2 onListContent;
    public final Function1 onGalleryClick;
    public final Function0 onCloseClick;
    public final Function1 onWarningClick;
    public final Function1 onHintClick;
    public final Function1 onVariantClick;
    public final Function0 onRecommendClick;
    public final Function1 onSeeAllClick;
    public final Function1 onCartClick;
    public final Function1 onWishlistClick;
    public final Function1 onShareClick;

    /**
     * Takes one parameter per field, in the same order as the field declarations. Swapping two
     * neighbouring Function1 arguments still compiles but connects the wrong handler.
     */
    public CatalogScreenContent(ListState screenState, DataHolder productsState,
                                ProductFilterParams filterParams, FilterToolbar filterToolbar, DataHolder categoriesState,
                                PriceKillerCarousel priceKillerCarousel, ProductListParams listParams, DataHolder bannersState,
                                DataHolder carouselState, DataHolder headerState, DataHolder footerState, DataHolder emptyState,
                                ActionCategoryCarouselVariant carouselVariant, List categories, String categoryTitle,
                                CategorySort sort, DataHolder suggestState, Function0 onRetry, Function1 onSortClick,
                                Function1 onFilterClick, Function1 onSearchClick, Function0 onBackClick, Function1 onProductClick,
                                Function1 onCompareClick, Function1 onAddClick, Function1 onBannerClick, Function1 onCarouselClick,
                                Function1 onFooterClick, Function2 onContent, Function0 onScrollEnd, Function0 onRefresh,
                                Function0 onNavigate, Function1 onToolbarAction, Function1 onSubscribe, Function1 onAlertClick,
                                Function1 onInfoClick, Function1 onLinkClick, Function1 onHelpClick, Function1 onSelectCategory,
                                Function1 onSelectFilter, Function1 onSelectSort, Function0 onLoadMore, Function0 onDismiss,
                                Function1 onPromoClick, Function1 onTagClick, Function2 onListContent, Function1 onGalleryClick,
                                Function0 onCloseClick, Function1 onWarningClick, Function1 onHintClick, Function1 onVariantClick,
                                Function0 onRecommendClick, Function1 onSeeAllClick, Function1 onCartClick, Function1 onWishlistClick,
                                Function1 onShareClick, int mask) {
        // Each assignment stores only the reference.
        this.screenState = screenState;
        this.productsState = productsState;
        this.filterParams = filterParams;
        this.filterToolbar = filterToolbar;
        this.categoriesState = categoriesState;
        this.priceKillerCarousel = priceKillerCarousel;
        this.listParams = listParams;
        this.bannersState = bannersState;
        this.carouselState = carouselState;
        this.headerState = headerState;
        this.footerState = footerState;
        this.emptyState = emptyState;
        this.carouselVariant = carouselVariant;
        this.categories = categories;
        this.categoryTitle = categoryTitle;
        this.sort = sort;
        this.suggestState = suggestState;
        this.onRetry = onRetry;
        this.onSortClick = onSortClick;
        this.onFilterClick = onFilterClick;
        this.onSearchClick = onSearchClick;
        this.onBackClick = onBackClick;
        this.onProductClick = onProductClick;
        this.onCompareClick = onCompareClick;
        this.onAddClick = onAddClick;
        this.onBannerClick = onBannerClick;
        this.onCarouselClick = onCarouselClick;
        this.onFooterClick = onFooterClick;
        this.onContent = onContent;
        this.onScrollEnd = onScrollEnd;
        this.onRefresh = onRefresh;
        this.onNavigate = onNavigate;
        this.onToolbarAction = onToolbarAction;
        this.onSubscribe = onSubscribe;
        this.onAlertClick = onAlertClick;
        this.onInfoClick = onInfoClick;
        this.onLinkClick = onLinkClick;
        this.onHelpClick = onHelpClick;
        this.onSelectCategory = onSelectCategory;
        this.onSelectFilter = onSelectFilter;
        this.onSelectSort = onSelectSort;
        this.onLoadMore = onLoadMore;
        this.onDismiss = onDismiss;
        this.onPromoClick = onPromoClick;
        this.onTagClick = onTagClick;
        this.onListContent = onListContent;
        this.onGalleryClick = onGalleryClick;
        this.onCloseClick = onCloseClick;
        this.onWarningClick = onWarningClick;
        this.onHintClick = onHintClick;
        this.onVariantClick = onVariantClick;
        this.onRecommendClick = onRecommendClick;
        this.onSeeAllClick = onSeeAllClick;
        this.onCartClick = onCartClick;
        this.onWishlistClick = onWishlistClick;
        this.onShareClick = onShareClick;
    }

    /**
     * Builds no UI itself: it casts the composer and hands the whole screen to a single call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; any other type fails here with a
        // ClassCastException before anything is emitted.
        Composer composer = (Composer) composerArg;
        // The caller's changed value is not read. The flags are rebuilt from 1, which is the low
        // bit that the other content lambdas here pass to shouldExecute as the force flag, so the
        // delegated call always receives that bit set.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments follow the field order exactly and are followed by the composer and the
        // flags. Adding or removing a field means changing the constructor, this call and
        // productListContent together, or every later argument shifts.
        CategoryScreenKt.productListContent(screenState, productsState, filterParams, filterToolbar, categoriesState,
                priceKillerCarousel, listParams, bannersState, carouselState, headerState,
                footerState, emptyState, carouselVariant, categories,
                categoryTitle, sort, suggestState, onRetry,
                onSortClick, onFilterClick, onSearchClick, onBackClick,
                onProductClick, onCompareClick, onAddClick, onBannerClick,
                onCarouselClick, onFooterClick, onContent, onScrollEnd,
                onRefresh, onNavigate, onToolbarAction, onSubscribe,
                onAlertClick, onInfoClick, onLinkClick, onHelpClick,
                onSelectCategory, onSelectFilter, onSelectSort, onLoadMore,
                onDismiss, onPromoClick, onTagClick, onListContent,
                onGalleryClick, onCloseClick, onWarningClick, onHintClick,
                onVariantClick, onRecommendClick, onSeeAllClick, onCartClick,
                onWishlistClick, onShareClick, composer, flags);
        // Returns Unit.INSTANCE because Function2.invoke must return an Object and Kotlin callers
        // expect Unit.
        return Unit.INSTANCE;
    }
}
