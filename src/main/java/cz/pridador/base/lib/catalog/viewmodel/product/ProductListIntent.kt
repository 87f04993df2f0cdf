/*
 * Defines the closed set of requests, each implementing Request, that describe user actions and
 * view events on a product list. Events that need no data are singleton objects, and the others
 * are data classes carrying the item, action, parameters or position involved. Because the class
 * is sealed and every subtype is nested here, a `when` over it can be exhaustive, so adding a
 * subtype makes every exhaustive `when` over this class stop compiling until it handles the new
 * case.
 */
package cz.pridador.base.lib.catalog.viewmodel.product

import app.mvi.Request

import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount
import cz.pridador.base.lib.catalog.model.product.data.CategoryAvailabilityListItem
import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import app.serialization.StickerIconModel
import navigation.reference.NavigationReference
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Data-class intents get structural equality, so two instances with equal fields compare equal.
 * Object intents are single instances compared by identity.
 */
sealed class ProductListIntent : Request {

    data class OnViewInitialized(val params: ProductListParams) : ProductListIntent()

    object OnCategoryShareClicked : ProductListIntent()

    data class OnCategoryDescriptionClicked(val descriptionUrl: String) : ProductListIntent()

    data class OnBreadcrumbClicked(val breadcrumb: Breadcrumb) : ProductListIntent()

    /**
     * The search term defaults to null, so this intent can be sent without any term.
     */
    data class OnSearchClicked(
        val searchTerm: String? = null,
    ) : ProductListIntent()

    /**
     * The reload intents for products, params and categories carry no data and are told apart only
     * by their type.
     */
    object OnReloadProductsClicked : ProductListIntent()

    object OnReloadParamsClicked : ProductListIntent()

    object OnReloadCategoriesClicked : ProductListIntent()

    data class OnCategoryClicked(val categoryItem: CategoryItem) : ProductListIntent()

    data class OnCategoryAvailabilityClicked(val availability: CategoryAvailabilityListItem) : ProductListIntent()

    /**
     * Carries both the group and the filter param, so the handler receives the pair together.
     */
    data class OnHierarchicGroupClicked(
        val group: ParamGroupList.Group,
        val filterParam: ParamGroupList.FilterParam,
    ) : ProductListIntent()

    /**
     * The decrease and increase intents carry a ProductWithAmount rather than the ProductListItem
     * used by most product intents.
     */
    data class OnDecreaseProductAmount(val product: ProductWithAmount) : ProductListIntent()

    data class OnIncreaseProductAmount(val product: ProductWithAmount) : ProductListIntent()

    data class OnPriceExplanationClicked(val action: AppAction) : ProductListIntent()

    data class OnFavouriteClicked(val product: ProductListItem) : ProductListIntent()

    data class OnCashbackClicked(val product: ProductListItem) : ProductListIntent()

    data class OnGotoLibraryClicked(val product: ProductListItem) : ProductListIntent()

    data class OnShareClicked(val product: ProductListItem) : ProductListIntent()

    object OnChatClicked : ProductListIntent()

    object OnChatButtonExpanded : ProductListIntent()

    object OnChatButtonCollapsed : ProductListIntent()

    object OnSetFilterClicked : ProductListIntent()

    /**
     * contextData is typed Any? and defaults to null, so any value can be attached unchecked, and
     * a receiver must cast it before use.
     */
    data class OnProductClicked(
        val product: ProductListItem,
        val contextData: Any? = null,
    ) : ProductListIntent()

    data class OnBuyClicked(val product: ProductListItem) : ProductListIntent()

    data class OnCompareClicked(val product: ProductListItem) : ProductListIntent()

    data class OnActionClicked(val action: AppAction) : ProductListIntent()

    object OnBackClicked : ProductListIntent()

    object OnBottomReached : ProductListIntent()

    object OnResetFilterClicked : ProductListIntent()

    object OnReloadClicked : ProductListIntent()

    object OnFeedbackClicked : ProductListIntent()

    data class OnDeliveryPromoClicked(val deliveryPromo: DeliveryPromo) : ProductListIntent()

    data class OnOrderByClicked(val orderBy: CategorySort) : ProductListIntent()

    /**
     * Both the first visible item's index and its scroll offset are passed, so a receiver gets the
     * position from this event alone.
     */
    data class OnPriceKillerScrolled(
        val firstVisibleItemIndex: Int,
        val firstVisibleItemScrollOffset: Int,
    ) : ProductListIntent()

    data class OnEshopCertificateClicked(
        val action: AppAction,
    ) : ProductListIntent()

    object OnReloadPageClicked : ProductListIntent()

    data class OnUrlClicked(val url: String) : ProductListIntent()

    data class OnStickerClicked(val sticker: StickerIconModel) : ProductListIntent()

    /** Sent when a product row becomes visible, for impression tracking. */
    data class OnProductShow(val product: ProductListItem) : ProductListIntent()

    /**
     * Follows the same optional, untyped contextData pattern as OnProductClicked, but carries a
     * ProductWithAction.
     */
    data class OnBannerCarouselProductClicked(val product: ProductWithAction, val contextData: Any? = null) : ProductListIntent()

    data class OnBannerCarouselCategoryClicked(val action: AppAction) : ProductListIntent()

    data class OnNavigationClicked(val navigationReference: NavigationReference) : ProductListIntent()
}
