/*
 * Turns a clicked value into a ProductListIntent and sends it to onIntent. The integer chosen at
 * construction fixes both the intent and the type the argument is cast to, so one class serves
 * many click handlers; for example, index 22 turns a String into OnCategoryDescriptionClicked.
 */
package app.catalog.ui

import navigation.reference.NavigationReference
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.lib.catalog.model.product.data.CategoryAvailabilityListItem
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.utils.action.model.data.AppAction
import app.serialization.StickerIconModel

class ProductListIntentMapper(
    private val onIntent: (ProductListIntent) -> Unit,
    private val type: Int
) : (Any) -> Unit {

    /**
     * The argument must match the type expected for the index, otherwise the cast throws
     * ClassCastException and onIntent is not called.
     */
    override fun invoke(p1: Any) {
        // The type index selects which intent wraps the clicked value.
        val intent: ProductListIntent = when (type) {
            // Indices outside 0 to 28 fall through to the else branch, which, like index 0,
            // expects a Breadcrumb.
            0 -> ProductListIntent.OnBreadcrumbClicked(p1 as Breadcrumb)
            1 -> ProductListIntent.OnFavouriteClicked(p1 as ProductListItem)
            2 -> ProductListIntent.OnCompareClicked(p1 as ProductListItem)
            3 -> ProductListIntent.OnShareClicked(p1 as ProductListItem)
            4 -> ProductListIntent.OnCashbackClicked(p1 as ProductListItem)
            5 -> ProductListIntent.OnDeliveryPromoClicked(p1 as DeliveryPromo)
            6 -> ProductListIntent.OnUrlClicked(p1 as String)
            7 -> ProductListIntent.OnGotoLibraryClicked(p1 as ProductListItem)
            8 -> ProductListIntent.OnCategoryClicked(p1 as CategoryItem)
            9 -> ProductListIntent.OnEshopCertificateClicked(p1 as AppAction)
            10 -> ProductListIntent.OnStickerClicked(p1 as StickerIconModel)
            11 -> ProductListIntent.OnProductShow(p1 as ProductListItem)
            12 -> ProductListIntent.OnBannerCarouselProductClicked(p1 as ProductWithAction)
            13 -> ProductListIntent.OnPriceExplanationClicked(p1 as AppAction)
            14 -> ProductListIntent.OnBannerCarouselCategoryClicked(p1 as AppAction)
            15 -> ProductListIntent.OnNavigationClicked(p1 as NavigationReference)
            16 -> ProductListIntent.OnCategoryAvailabilityClicked(p1 as CategoryAvailabilityListItem)
            // Indices 17, 18 and 23 all produce OnActionClicked, and indices 13 and 21 both
            // produce OnPriceExplanationClicked.
            17 -> ProductListIntent.OnActionClicked(p1 as AppAction)
            18 -> ProductListIntent.OnActionClicked(p1 as AppAction)
            // Amount changes accept two argument types: indices 19 and 20 take a
            // ProductWithAction, and 27 and 28 take a ProductListItem.
            19 -> ProductListIntent.OnDecreaseProductAmount(p1 as ProductWithAction)
            20 -> ProductListIntent.OnIncreaseProductAmount(p1 as ProductWithAction)
            21 -> ProductListIntent.OnPriceExplanationClicked(p1 as AppAction)
            22 -> ProductListIntent.OnCategoryDescriptionClicked(p1 as String)
            23 -> ProductListIntent.OnActionClicked(p1 as AppAction)
            24 -> ProductListIntent.OnOrderByClicked(p1 as CategorySort)
            25 -> ProductListIntent.OnProductClicked(p1 as ProductListItem)
            26 -> ProductListIntent.OnBuyClicked(p1 as ProductListItem)
            27 -> ProductListIntent.OnIncreaseProductAmount(p1 as ProductListItem)
            28 -> ProductListIntent.OnDecreaseProductAmount(p1 as ProductListItem)
            else -> ProductListIntent.OnBreadcrumbClicked(p1 as Breadcrumb)
        }
        // At most one intent is dispatched per call, and only after the cast succeeds.
        onIntent(intent)
    }
}
