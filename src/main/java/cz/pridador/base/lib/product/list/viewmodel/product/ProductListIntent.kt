package cz.pridador.base.lib.product.list.viewmodel.product

import mvi.MviIntent

import cz.pridador.base.api.catalog.product.list.navigation.model.ProductListParams
import cz.pridador.base.api.catalog.product.list.navigation.model.data.ParamGroupList
import cz.pridador.base.api.product.api.model.data.Breadcrumb
import cz.pridador.base.api.product.api.model.data.CategoryItem
import cz.pridador.base.api.product.api.model.data.DeliveryPromo
import cz.pridador.base.api.product.api.model.data.ProductEntity
import cz.pridador.base.api.product.api.model.data.ProductWithAmount
import cz.pridador.base.lib.product.list.model.product.data.CategoryAvailabilityListItem
import cz.pridador.base.lib.product.list.model.product.data.OrderBy
import cz.pridador.base.lib.product.list.model.product.data.ProductListItem
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Every user or lifecycle event the product list screen can send to its view model. Objects carry
 * no data; data classes carry what the handler needs to act without reading state again.
 */
sealed class ProductListIntent : MviIntent {

    /**
     * Carries the navigation parameters that the screen is opened with, so initial loading can
     * start from them.
     */
    data class OnViewInitialized(val params: ProductListParams) : ProductListIntent()

    object OnCategoryShareClicked : ProductListIntent()

    data class OnCategoryDescriptionClicked(val descriptionUrl: String) : ProductListIntent()

    data class OnBreadcrumbClicked(val breadcrumb: Breadcrumb) : ProductListIntent()

    /**
     * A null term means no search text was entered, which is different from an empty string.
     */
    data class OnSearchClicked(
        val searchTerm: String? = null,
    ) : ProductListIntent()

    /**
     * The separate reload intents let one failed section (products, params, categories) be retried
     * without reloading the others.
     */
    object OnReloadProductsClicked : ProductListIntent()

    object OnReloadParamsClicked : ProductListIntent()

    object OnReloadCategoriesClicked : ProductListIntent()

    data class OnCategoryClicked(val categoryItem: CategoryItem) : ProductListIntent()

    data class OnCategoryAvailabilityClicked(val availability: CategoryAvailabilityListItem) : ProductListIntent()

    /**
     * Carries both the group and the filter parameter inside it, since a hierarchic group is
     * chosen within a specific filter parameter.
     */
    data class OnHierarchicGroupClicked(
        val group: ParamGroupList.Group,
        val filterParam: ParamGroupList.FilterParam,
    ) : ProductListIntent()

    data class OnDecreaseProductAmount(val product: ProductWithAmount) : ProductListIntent()

    data class OnIncreaseProductAmount(val product: ProductWithAmount) : ProductListIntent()

    data class OnPriceExplanationClicked(val action: AppAction) : ProductListIntent()

    data class OnFavouriteClicked(val product: ProductEntity) : ProductListIntent()

    data class OnCashbackClicked(val product: ProductListItem) : ProductListIntent()

    data class OnGotoLibraryClicked(val product: ProductListItem) : ProductListIntent()

    data class OnShareClicked(val product: ProductListItem) : ProductListIntent()

    object OnChatClicked : ProductListIntent()

    object OnChatButtonExpanded : ProductListIntent()

    object OnChatButtonCollapsed : ProductListIntent()

    object OnSetFilterClicked : ProductListIntent()

    data class OnProductClicked(
        val action: AppAction,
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

    data class OnOrderByClicked(val orderBy: OrderBy) : ProductListIntent()

    /**
     * Sends the first visible item's index together with its pixel offset within that item, so the
     * price killer list's scroll position can be restored exactly. An index of 0 with offset 0
     * means the list is at its start.
     */
    data class OnPriceKillerScrolled(
        val firstVisibleItemIndex: Int,
        val firstVisibleItemScrollOffset: Int,
    ) : ProductListIntent()

    data class OnEshopCertificateClicked(
        val action: AppAction,
    ) : ProductListIntent()
}
