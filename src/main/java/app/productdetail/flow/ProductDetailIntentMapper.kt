/*
 * Turns each value from an upstream flow into the value sent on to `downstream`, choosing the
 * mapping by `index`, which is fixed when the collector is built. Most mappings expect a `Pair`
 * whose first element is a `ProductDetailIntent` subtype and whose second is a
 * `ProductDetailViewState`. They read a field from one side, or combine both, and emit the result.
 * Many mappings emit nothing when the field they read is null, so those upstream elements are
 * filtered out. A few mappings ignore the incoming value and emit a constant.
 */
package app.productdetail.flow

import app.cart.checkout.HookListInput
import app.cart.checkout.ToggleItemServiceParams
import app.cart.checkout.TransportServiceParams
import navigation.reference.ActionNavReference
import navigation.reference.SideEffectNavReference
import app.productdetail4.WithDetailParams
import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an incoming value (mostly a product detail intent paired with the current
 * [ProductDetailState]) to the value forwarded to [downstream]; [index] selects the mapping.
 */
class ProductDetailIntentMapper(
    val downstream: FlowCollector<Any?>,
    val index: Int
) : FlowCollector<Any?> {

    /**
     * Every cast in the branches below throws `ClassCastException` if the value does not have the
     * shape that `index` expects. One collector instance therefore only works on a flow carrying
     * that one kind of pair.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            // `appAction` is emitted as it is, even when it is null, unlike the null-filtering
            // branches further down.
            0 -> {
                val appAction = ((value as Pair<*, *>).first as ProductDetailIntent.OnProducerRootClick).appAction
                downstream.emit(appAction)
            }
            // Pairs the click's transport service with the cart amount from the current view
            // state.
            1 -> {
                val pair = value as Pair<*, *>
                // Falls back to a default `AmountInCart()` when the buy section or its amount is
                // missing. For example, when `productBuySection` is null, this emits
                // `TransportServiceParams(AmountInCart(), transportService)`.
                val amountInCart = (pair.second as ProductDetailViewState).productBuySection?.amountInCart ?: AmountInCart()
                val transportService = (pair.first as ProductDetailIntent.OnTransportServiceClicked).transportService
                downstream.emit(TransportServiceParams(amountInCart, transportService))
            }
            2 -> {
                val position = ((value as Pair<*, *>).first as ProductDetailIntent.OnImageChanged).position
                downstream.emit(position)
            }
            // The incoming value is never read here, so any element, even null, produces `true`.
            3 -> {
                downstream.emit(true)
            }
            // Same as the branch above but always emits `false`.
            4 -> {
                downstream.emit(false)
            }
            // Wraps the clicked variant's form meta twice: first in
            // `ProductDetailParams.WithMeta`, then in `WithDetailParams`.
            5 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnWearVariantClicked
                val meta = ProductDetailParams.WithMeta(intent.variant.commodityAction.form.meta)
                downstream.emit(WithDetailParams(meta))
            }
            6 -> {
                val section = ((value as Pair<*, *>).first as ProductDetailIntent.OnSectionClicked).section
                downstream.emit(section)
            }
            7 -> {
                val form = ((value as Pair<*, *>).first as ProductDetailIntent.OnEmployeePriceClicked).action.form
                downstream.emit(form)
            }
            // Branches 8 through 10 each emit a fixed analytics event, without reading the
            // incoming value.
            8 -> {
                downstream.emit(ProductDetailAnalyticsEvent.ClickProductDetailFullDescription)
            }
            9 -> {
                downstream.emit(ProductDetailAnalyticsEvent.ClickProductDetailFullParams)
            }
            10 -> {
                downstream.emit(ProductDetailAnalyticsEvent.ClickProductDetailAccessoriesLinkMore)
            }
            // Reads only the state half of the pair. When the content has no data, or `oldProduct`
            // is null, nothing is emitted. Branches 22, 23, 24 and `else` repeat this same
            // mapping.
            11 -> {
                val oldProductDetail = ((value as Pair<*, *>).second as ProductDetailViewState).contentState.data?.oldProduct
                if (oldProductDetail != null) {
                    downstream.emit(oldProductDetail)
                }
            }
            // An intent whose cashback has no `params` produces no emission at all.
            12 -> {
                val params = ((value as Pair<*, *>).first as ProductDetailIntent.OnCashbackClicked).productCashback.params
                if (params != null) {
                    downstream.emit(params)
                }
            }
            // Passes the value through unchanged and drops only nulls. Unlike the other branches,
            // it does not require a `Pair`.
            13 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }
            // Emits a command only when the reference is a `SideEffectNavReference` with a
            // non-null `createCommandBlock`. The block is invoked on every matching element, so
            // each emission is a newly produced command.
            14 -> {
                val navReference = ((value as Pair<*, *>).first as ProductDetailIntent.OnNavigationReferenceInvoked).navReference
                val effect = (navReference as? SideEffectNavReference)?.createCommandBlock?.invoke()
                if (effect != null) {
                    downstream.emit(effect)
                }
            }
            // Same side-effect handling as branch 14, applied to the user-availability link intent
            // instead.
            15 -> {
                val navReference = ((value as Pair<*, *>).first as ProductDetailIntent.OnUserAvailabilityLinkClick).navReference
                val effect = (navReference as? SideEffectNavReference)?.createCommandBlock?.invoke()
                if (effect != null) {
                    downstream.emit(effect)
                }
            }
            // Takes the same intent type as branch 14 but handles the `ActionNavReference` case. A
            // reference of neither type produces nothing in both branches.
            16 -> {
                val navReference = ((value as Pair<*, *>).first as ProductDetailIntent.OnNavigationReferenceInvoked).navReference
                val action = (navReference as? ActionNavReference)?.action
                if (action != null) {
                    downstream.emit(action)
                }
            }
            // Action counterpart of branch 15 for the user-availability link intent.
            17 -> {
                val navReference = ((value as Pair<*, *>).first as ProductDetailIntent.OnUserAvailabilityLinkClick).navReference
                val action = (navReference as? ActionNavReference)?.action
                if (action != null) {
                    downstream.emit(action)
                }
            }
            18 -> {
                val appAction = ((value as Pair<*, *>).first as ProductDetailIntent.OnPrideRexClick).appAction
                if (appAction != null) {
                    downstream.emit(appAction)
                }
            }
            19 -> {
                val self = ((value as Pair<*, *>).first as ProductDetailIntent.OnPromoClicked).promo.self
                if (self != null) {
                    downstream.emit(self)
                }
            }
            20 -> {
                val data = ((value as Pair<*, *>).first as ProductDetailIntent.OnBreadcrumbClicked).breadcrumb.data
                if (data != null) {
                    downstream.emit(data)
                }
            }
            21 -> {
                val action = ((value as Pair<*, *>).first as ProductDetailIntent.OnStickerClicked).sticker.action
                if (action != null) {
                    downstream.emit(action)
                }
            }
            22 -> {
                val oldProductDetail = ((value as Pair<*, *>).second as ProductDetailViewState).contentState.data?.oldProduct
                if (oldProductDetail != null) {
                    downstream.emit(oldProductDetail)
                }
            }
            23 -> {
                val oldProductDetail = ((value as Pair<*, *>).second as ProductDetailViewState).contentState.data?.oldProduct
                if (oldProductDetail != null) {
                    downstream.emit(oldProductDetail)
                }
            }
            24 -> {
                val oldProductDetail = ((value as Pair<*, *>).second as ProductDetailViewState).contentState.data?.oldProduct
                if (oldProductDetail != null) {
                    downstream.emit(oldProductDetail)
                }
            }
            // Goes one level deeper than the `oldProduct` branches. It emits nothing if the data,
            // the old product or its description is null.
            25 -> {
                val descriptionForPriceBeforeDiscount = ((value as Pair<*, *>).second as ProductDetailViewState)
                    .contentState.data?.oldProduct?.descriptionForPriceBeforeDiscount
                if (descriptionForPriceBeforeDiscount != null) {
                    downstream.emit(descriptionForPriceBeforeDiscount)
                }
            }
            // Same shape as branch 1, but for a toggled service, with the same `AmountInCart()`
            // fallback.
            26 -> {
                val pair = value as Pair<*, *>
                val amountInCart = (pair.second as ProductDetailViewState).productBuySection?.amountInCart ?: AmountInCart()
                val service = (pair.first as ProductDetailIntent.OnServiceClicked).service
                downstream.emit(ToggleItemServiceParams(amountInCart, service))
            }
            27 -> {
                val groupArticleUrl = ((value as Pair<*, *>).first as ProductDetailIntent.OnServiceInfoClicked)
                    .service.groupArticleUrl
                if (groupArticleUrl != null) {
                    downstream.emit(groupArticleUrl)
                }
            }
            // Sends the clicked hook together with the full hook list from the state, so the
            // receiver sees the hook in context.
            28 -> {
                val pair = value as Pair<*, *>
                val intent = pair.first as ProductDetailIntent.OnHookClicked
                @Suppress("UNCHECKED_CAST")
                val hooks = ((pair.second as ProductDetailViewState).contentState.data?.hooks ?: emptyList()) as List<ProductHook>
                downstream.emit(HookListInput(hooks, intent.hook))
            }
            else -> {
                val oldProductDetail = ((value as Pair<*, *>).second as ProductDetailViewState).contentState.data?.oldProduct
                if (oldProductDetail != null) {
                    downstream.emit(oldProductDetail)
                }
            }
        }
    }
}
