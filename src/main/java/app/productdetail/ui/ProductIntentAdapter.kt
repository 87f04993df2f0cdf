/*
 * Turns one raw callback value into a ProductDetailIntent and forwards it. This lets a single
 * class serve many UI callbacks, with the kind fixed by chainedEmitterType at construction. The
 * type code chooses both the intent subtype and the cast applied to the argument. An argument of
 * the wrong type for its code throws ClassCastException before onIntent runs. Codes 4, 5, 6, 19
 * and 20 all produce OnAppActionInvoked. Any code outside 0 to 28, negatives included, falls
 * through to a breadcrumb click.
 */
package app.productdetail.ui

import navigation.reference.NavigationReference
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailVideo
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.product.detail.model.general.data.CommodityBuyAction
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFeedback
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariantValue
import cz.pridador.base.lib.product.detail.model.variants.data.ProductWearVariant
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Wraps the given value into the [ProductDetailIntent] selected by [chainedEmitterType]
 * and passes it to [onIntent].
 */
class ProductIntentAdapter(val onIntent: (Any?) -> Unit, val chainedEmitterType: Int) :
    Function1<Any, Unit> {

    override fun invoke(emitter: Any) {
        // For example, an adapter built with code 2 that receives a ProductWithAmountAndSelf emits
        // OnDecreaseProductClicked with that value's amountInCart, not the product itself.
        val intent: ProductDetailIntent = when (chainedEmitterType) {
            // Codes 0 to 3 share one input type but pass different parts of it: code 0 passes the
            // whole value, code 1 passes only product, and codes 2 and 3 pass amountInCart.
            0 -> ProductDetailIntent.OnProductClicked(emitter as ProductWithAmountAndSelf)
            1 -> ProductDetailIntent.OnBuyProductClicked((emitter as ProductWithAmountAndSelf).product)
            2 -> ProductDetailIntent.OnDecreaseProductClicked((emitter as ProductWithAmountAndSelf).amountInCart)
            3 -> ProductDetailIntent.OnIncreaseProductClicked((emitter as ProductWithAmountAndSelf).amountInCart)
            4 -> ProductDetailIntent.OnAppActionInvoked(emitter as AppAction)
            // Codes 4, 5 and 6 are interchangeable; each casts to AppAction and produces the same
            // intent.
            5, 6 -> ProductDetailIntent.OnAppActionInvoked(emitter as AppAction)
            7 -> ProductDetailIntent.OnUrlClicked(emitter as UrlResolveInfo)
            8 -> ProductDetailIntent.OnReviewTooltipClick(emitter as String)
            // The cast unboxes the argument, so it must be a Boolean; any other type throws.
            9 -> ProductDetailIntent.OnDiscussionClick(emitter as Boolean)
            10 -> ProductDetailIntent.OnCompareClick(emitter as AppAction)
            11 -> ProductDetailIntent.OnVideoClicked(emitter as ProductDetailVideo)
            // Codes 12 to 15 pass the ProductWithAction whole, unlike codes 0 to 3, which unwrap
            // their argument.
            12 -> ProductDetailIntent.OnProductAccessoryClicked(emitter as ProductWithAction)
            13 -> ProductDetailIntent.OnBuyAccessoryClicked(emitter as ProductWithAction)
            14 -> ProductDetailIntent.OnDecreaseAccessoryClicked(emitter as ProductWithAction)
            15 -> ProductDetailIntent.OnIncreaseAccessoryClicked(emitter as ProductWithAction)
            16 -> ProductDetailIntent.OnFeedbackCallClicked(emitter as ProductDetailFeedback)
            17 -> ProductDetailIntent.OnFeedbackEmailClicked(emitter as ProductDetailFeedback)
            18 -> ProductDetailIntent.OnDeliveryPromoClicked(emitter as DeliveryPromo)
            // Codes 19 and 20 repeat the AppAction mapping of code 4.
            19 -> ProductDetailIntent.OnAppActionInvoked(emitter as AppAction)
            20 -> ProductDetailIntent.OnAppActionInvoked(emitter as AppAction)
            21 -> ProductDetailIntent.OnEshopCertificateClicked(emitter as AppAction)
            22 -> ProductDetailIntent.OnSectionClicked(emitter as String)
            23 -> ProductDetailIntent.OnCommodityBuyActionClicked(emitter as CommodityBuyAction)
            24 -> ProductDetailIntent.OnEmployeePriceClicked(emitter as AppAction)
            25 -> ProductDetailIntent.OnNavigationReferenceInvoked(emitter as NavigationReference)
            26 -> ProductDetailIntent.OnProductVariantClicked(emitter as ProductDetailVariant)
            27 -> ProductDetailIntent.OnVariantClicked(emitter as ProductVariantValue)
            // Code 28 is the last explicit case. Every larger or negative code is treated as a
            // Breadcrumb, so a mistyped code fails only at the cast.
            28 -> ProductDetailIntent.OnWearVariantClicked(emitter as ProductWearVariant)
            else -> ProductDetailIntent.OnBreadcrumbClicked(emitter as Breadcrumb)
        }
        // Runs once per call, and only after the cast succeeded.
        onIntent(intent)
    }
}
