/*
 * Turns one untyped callback value into a product-detail event and passes it to onEvent. The fixed
 * index picks both the cast applied to the value and the intent that wraps it. An instance is
 * bound to one index, so every call on it takes the same branch, and the value must match that
 * branch's type.
 */
package app.productdetail.ui

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.product.detail.model.general.data.ProductDelayedPaymentInfo
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailAccessory
import cz.pridador.base.lib.product.detail.model.general.data.TransportService
import cz.pridador.base.lib.product.detail.model.promo.data.ProductObroRenInfo
import cz.pridador.base.lib.product.detail.model.promo.data.ProductCashbackInfo
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.utils.action.model.data.AppAction
import navigation.reference.NavigationReference

/**
 * Forwards the clicked item to [onEvent], wrapped in the [ProductDetailIntent] chosen by [index].
 */
class ProductIntentMapper(
    val onEvent: (Any) -> Unit,
    val index: Int
) : (Any?) -> Unit {

    /**
     * The argument is cast, not checked: a null or a value of another type makes the cast throw
     * before onEvent runs, so nothing is forwarded in that case.
     */
    override fun invoke(p1: Any?) {
        // For example, index 7 expects a TransportService and sends OnTransportServiceClicked with
        // it, while indices 5, 16 and 23 all build the same OnPriceExplanationClicked from an
        // AppAction.
        when (index) {
            // Indices 0, 1 and 2 hand the cast value itself to onEvent with no intent around it,
            // which the Any parameter type of onEvent allows.
            0 -> onEvent((p1 as String))
            1 -> onEvent((p1 as String))
            2 -> onEvent((p1 as NavigationReference))
            3 -> onEvent(((p1 as AppAction).let { ProductDetailIntent.OnProducerRootClick(it) }))
            4 -> onEvent(((p1 as ProductDetailAccessory).let { ProductDetailIntent.OnServiceClicked(it) }))
            5 -> onEvent(((p1 as AppAction).let { ProductDetailIntent.OnPriceExplanationClicked(it) }))
            6 -> onEvent(((p1 as ProductHook).let { ProductDetailIntent.OnHookClicked(it) }))
            7 -> onEvent(((p1 as TransportService).let { ProductDetailIntent.OnTransportServiceClicked(it) }))
            8 -> onEvent(((p1 as AppAction).let { ProductDetailIntent.OnAppActionInvoked(it) }))
            // Only the navCommand inside the NavCommandWithFinish is forwarded, and the rest of
            // that value is dropped here.
            9 -> onEvent(((p1 as NavCommandWithFinish).let { ProductDetailIntent.OnNavCommandInvoked(it.navCommand) }))
            10 -> onEvent(((p1 as UrlResolveInfo).let { ProductDetailIntent.OnUrlClicked(it) }))
            11 -> onEvent(((p1 as NavigationReference).let { ProductDetailIntent.OnNavigationReferenceInvoked(it) }))
            12 -> onEvent(((p1 as ProductWithAction).let { ProductDetailIntent.OnProductAccessoryClicked(it) }))
            13 -> onEvent(((p1 as ProductWithAction).let { ProductDetailIntent.OnBuyAccessoryClicked(it) }))
            14 -> onEvent(((p1 as ProductWithAction).let { ProductDetailIntent.OnDecreaseAccessoryClicked(it) }))
            15 -> onEvent(((p1 as ProductWithAction).let { ProductDetailIntent.OnIncreaseAccessoryClicked(it) }))
            16 -> onEvent(((p1 as AppAction).let { ProductDetailIntent.OnPriceExplanationClicked(it) }))
            17 -> onEvent(((p1 as ProductDetailAccessory).let { ProductDetailIntent.OnServiceInfoClicked(it) }))
            18 -> onEvent(((p1 as AppAction).let { ProductDetailIntent.OnUserAvailabilityEditClick(it) }))
            19 -> onEvent(((p1 as NavigationReference).let { ProductDetailIntent.OnUserAvailabilityLinkClick(it) }))
            // Indices 20 and 21 take the same AmountInCart input and differ only in building an
            // increase or a decrease intent.
            20 -> onEvent(((p1 as AmountInCart).let { ProductDetailIntent.OnIncreaseProductClicked(it) }))
            21 -> onEvent(((p1 as AmountInCart).let { ProductDetailIntent.OnDecreaseProductClicked(it) }))
            22 -> onEvent(((p1 as AppAction).let { ProductDetailIntent.OnPrideRexClick(it) }))
            23 -> onEvent(((p1 as AppAction).let { ProductDetailIntent.OnPriceExplanationClicked(it) }))
            24 -> onEvent(((p1 as ProductCashbackInfo).let { ProductDetailIntent.OnCashbackClicked(it) }))
            25 -> onEvent(((p1 as ProductObroRenInfo).let { ProductDetailIntent.OnObroRenClicked(it) }))
            26 -> onEvent(((p1 as AppAction).let { ProductDetailIntent.OnObroRenActionClicked(it) }))
            27 -> onEvent(((p1 as ProductDelayedPaymentInfo).let { ProductDetailIntent.OnDelayedPaymentClicked(it) }))
            // Index 28 is the last explicit case. Every other index, including negatives and
            // values above 28, reaches the fallback and yields OnBuyBackClicked from an AppAction.
            28 -> onEvent(((p1 as AppAction).let { ProductDetailIntent.OnDelayedPaymentActionClicked(it) }))
            else -> onEvent(((p1 as AppAction).let { ProductDetailIntent.OnBuyBackClicked(it) }))
        }
    }
}
