package cz.pridador.base.cart.content.viewmodel.content

import app.mvi.Request
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.product.api.model.data.ProductEntity
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.cart.content.model.data.DiscountSection
import cz.pridador.base.cart.content.model.data.PickedServiceInfo
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Every user or lifecycle event the cart content screen sends to its view model. Objects carry no
 * data; data classes carry what the handler needs.
 */
sealed class CartContentIntent : Request {

    object OnViewInitialized : CartContentIntent()

    object OnViewResumed : CartContentIntent()

    object OnReload : CartContentIntent()

    /** Pull to refresh; reloads the cart without the full loading state. */
    object OnRefreshInvoked : CartContentIntent()

    object OnContinueClicked : CartContentIntent()

    object OnFastCheckoutClicked : CartContentIntent()

    object OnWarningConfirmClicked : CartContentIntent()

    object OnWarningDismissed : CartContentIntent()

    object OnAddDiscountVoucher : CartContentIntent()

    object OnPickServiceCompleted : CartContentIntent()

    object OnIncreaseQuantityDiscountClicked : CartContentIntent()

    object OnDecreaseQuantityDiscountClicked : CartContentIntent()

    object OnQuantityDiscountClosed : CartContentIntent()

    data class OnActionClicked(val action: AppAction) : CartContentIntent()

    data class OnPriceExplanationClicked(val action: AppAction) : CartContentIntent()

    data class OnUrlClicked(val url: String) : CartContentIntent()

    data class OnServiceInfoClicked(val infoUrl: String) : CartContentIntent()

    data class OnAddInfoClicked(val info: CartAddInfo) : CartContentIntent()

    /** The navigation item is an action or a side effect reference; handlers check which. */
    data class OnNavigationClicked(val data: Any) : CartContentIntent()

    /** Carries the product's own action and the context data of the clicked product. */
    data class OnProductClicked(val action: AppAction, val contextData: Any? = null) : CartContentIntent()

    data class OnFrequentlyPurchasedProductClicked(
        val action: AppAction,
        val contextData: Any? = null,
    ) : CartContentIntent()

    data class OnAddToCartClicked(val product: ProductWithAction) : CartContentIntent()

    data class OnIncreaseProductAmountClicked(val product: ProductWithAction) : CartContentIntent()

    data class OnDecreaseProductAmountClicked(val product: ProductWithAction) : CartContentIntent()

    data class OnBuyClicked(val product: ProductWithAmountAndSelf) : CartContentIntent()

    data class OnFavouriteClicked(val product: CartItem) : CartContentIntent()

    data class OnAmountIncreaseClicked(val item: CartItem) : CartContentIntent()

    data class OnAmountDecreaseClicked(val item: CartItem) : CartContentIntent()

    data class OnRemoveClicked(val item: CartItem) : CartContentIntent()

    data class OnBuyLaterClicked(val cartItem: CartItem) : CartContentIntent()

    data class OnAddToCartFormBuyLaterClicked(val item: ShoppingListProduct) : CartContentIntent()

    data class OnFromBuyLaterToFavouritesClicked(val item: ProductEntity) : CartContentIntent()

    data class OnRemoveFromBuyLaterClicked(val item: ProductEntity) : CartContentIntent()

    data class OnPickServiceClicked(val item: CartItem, val group: Any) : CartContentIntent()

    data class OnAdditionalServiceGroupClicked(val item: CartItem, val group: Any) : CartContentIntent()

    data class OnAdditionalServicePicked(val info: PickedServiceInfo) : CartContentIntent()

    data class OnQuantityDiscountClicked(val discount: ProductQuantityDiscount) : CartContentIntent()

    /** Opens the quantity discount sheet of the cart row with this order item id. */
    data class ShowQuantityDiscount(val orderItemId: Int) : CartContentIntent()

    /** Asks whether the new amount of the order item reaches a quantity discount. */
    data class CheckQuantityDiscount(val orderItemId: Int, val amount: Int) : CartContentIntent()

    data class OnDiscountVoucherInputTextChanged(val inputText: String) : CartContentIntent()

    data class OnRemoveDiscountVoucher(val voucherId: String) : CartContentIntent()

    data class OnShowOrHideSection(val additionalSection: DiscountSection) : CartContentIntent()
}
