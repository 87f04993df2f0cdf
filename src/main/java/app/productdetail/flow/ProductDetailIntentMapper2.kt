/*
 * Adapts a stream of product detail intents into the values that each later step of the flow
 * needs. Each instance wraps one downstream FlowCollector and a fixed mode, so the same class
 * plays a different role depending on how it was constructed. Most modes read the first element of
 * an incoming Pair as a ProductDetailIntent subtype. Modes 0 to 4 forward the Pair only when that
 * subtype matches, while the other Pair-reading modes cast without checking and emit a field of
 * the intent or a wrapper built from it. Modes 9 and 13 instead take an AmountInCart directly, so
 * they can only sit after a step that emits one, such as mode 6, 7, 10 or 11.
 */
package app.productdetail.flow

import amount.AmountChange
import app.productdetail.cart.BuyProductRequest
import amount.DecreaseAmount
import amount.IncreaseAmount
import app.productdetail4.WithDetailParams
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.coroutines.flow.FlowCollector

// One collector class serves several flow steps; `mode` selects which filter or mapping is applied
// before the value is passed on to `collector`.
class ProductDetailIntentMapper2(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    /**
     * The mode is fixed, so every value on this collector takes the same branch. A value of the
     * wrong shape makes the unchecked casts throw ClassCastException rather than being skipped.
     * The second element of the Pair is never read here.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Modes 0 to 4 act as filters. A matching value goes downstream as the same Pair, and
            // a non-matching one is dropped silently, so downstream sees fewer emissions but never
            // a different type.
            0 ->
                if ((value as Pair<*, *>).first is ProductDetailIntent.OnHowBenchmarkWorkClicked) {
                    collector.emit(value)
                }

            1 ->
                if ((value as Pair<*, *>).first is ProductDetailIntent.OnViewInitialized) {
                    collector.emit(value)
                }

            2 ->
                if ((value as Pair<*, *>).first is ProductDetailIntent.OnCommodityBuyActionClicked) {
                    collector.emit(value)
                }

            3 ->
                if ((value as Pair<*, *>).first is ProductDetailIntent.OnAlternativePriceClicked) {
                    collector.emit(value)
                }

            4 ->
                if ((value as Pair<*, *>).first is ProductDetailIntent.OnEmployeePriceClicked) {
                    collector.emit(value)
                }

            // Uses the meta from the variant's own form, so downstream receives detail params that
            // point at the chosen variant.
            5 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnProductVariantClicked
                collector.emit(
                    WithDetailParams(
                        ProductDetailParams.WithMeta(intent.variant.self.form.meta)
                    )
                )
            }

            // Modes 6, 7 and 8 only extract the current amount for a decrease. The decrease itself
            // is applied in mode 9.
            6 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnDecreaseRelatedProductClicked
                collector.emit(intent.productListItem.amountInCart)
            }

            7 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnDecreaseAccessoryClicked
                collector.emit(intent.productListProduct.amountInCart)
            }

            8 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnDecreaseProductClicked
                collector.emit(intent.productAmount)
            }

            // The input here is a bare AmountInCart, not a Pair. It is paired with DecreaseAmount
            // so that downstream knows the direction of the change.
            9 -> collector.emit(AmountChange(value as AmountInCart, DecreaseAmount))

            10 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnIncreaseRelatedProductClicked
                collector.emit(intent.productListItem.amountInCart)
            }

            11 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnIncreaseAccessoryClicked
                collector.emit(intent.productListProduct.amountInCart)
            }

            12 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnIncreaseProductClicked
                collector.emit(intent.productAmount)
            }

            // Mirrors mode 9 with IncreaseAmount, and takes its input from modes 10 to 12.
            13 -> collector.emit(AmountChange(value as AmountInCart, IncreaseAmount))

            // Wraps the product in a BuyProductRequest instead of passing the intent through.
            14 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnBuyProductClicked
                collector.emit(BuyProductRequest(intent.product))
            }

            // Modes 15 to 21 each forward one field of their intent unchanged.
            15 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnUrlClicked
                collector.emit(intent.data)
            }

            16 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnNavCommandInvoked
                collector.emit(intent.navCommand)
            }

            17 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnAppActionInvoked
                collector.emit(intent.appAction)
            }

            18 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnDelayedPaymentActionClicked
                collector.emit(intent.appAction)
            }

            19 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnObroRenActionClicked
                collector.emit(intent.appAction)
            }

            20 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnEshopCertificateClicked
                collector.emit(intent.appAction)
            }

            21 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnBuyBackClicked
                collector.emit(intent.appAction)
            }

            22 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnProductClicked
                collector.emit(intent.product.self)
            }

            23 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnPriceExplanationClicked
                collector.emit(intent.action)
            }

            // Unlike mode 5, this takes its meta from the variant's commodityAction form and also
            // carries the variant's incompatible parameter groups along.
            24 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnVariantClicked
                collector.emit(
                    WithDetailParams(
                        productDetailParams =
                        ProductDetailParams.WithMeta(intent.variant.commodityAction.form.meta),
                        incompatibleParameterGroups = intent.variant.incompatibleParameterGroups
                    )
                )
            }

            25 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnProductAccessoryClicked
                collector.emit(intent.productListProduct.self)
            }

            26 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnCompareClick
                collector.emit(intent.action)
            }

            27 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnUserAvailabilityEditClick
                collector.emit(intent.appAction)
            }

            // Emits only the promo's action, not the promo itself.
            28 -> {
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnDeliveryPromoClicked
                collector.emit(intent.deliveryPromo.action)
            }

            else -> {
                // Every mode outside 0 to 28 lands here, negative numbers included. The cast fails
                // unless the intent is OnDownloadFileClicked.
                val intent = (value as Pair<*, *>).first as ProductDetailIntent.OnDownloadFileClicked
                // The appLink is chosen by an exact, case-sensitive string match. For example,
                // "application/pdf" gives "documentAttachment", while "application/PDF" or
                // "application/pdf; charset=x" gives "fileAttachment". The file URL becomes the
                // form's meta, and the action is always enabled.
                collector.emit(
                    AppAction(
                        appLink =
                        if (intent.mimeType == "application/pdf") {
                            "documentAttachment"
                        } else {
                            "fileAttachment"
                        },
                        form = Form(Meta(intent.url)),
                        enabled = true
                    )
                )
            }
        }
    }
}
