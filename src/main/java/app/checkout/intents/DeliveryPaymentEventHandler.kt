/*
 * Routes delivery-and-payment screen events through one flow stage whose behaviour is fixed by
 * caseIndex. Each incoming pair carries an intent as its first element. Filter indices forward the
 * untouched pair to the delegate only when the intent has one particular type. Mapping indices
 * pull one field out of a given intent type, sometimes wrapping it in a params object, and forward
 * just that. The second element of the pair is never read, and a filter with no match emits
 * nothing.
 */
package app.checkout.intents

import app.delivery.payment2.CalmeVanParams
import app.pipeline.PaymentItemParams
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The delegate is typed Any? because filter indices hand it the whole pair, while mapping indices
 * hand it bare fields or wrapper objects. caseIndex is not range-checked, so a negative index also
 * lands in the else branch.
 */
class DeliveryPaymentEventHandler(
    private val delegate: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<kotlin.Pair<*, *>> {

    // Indices 0..20 pass the whole event on when its intent has the given type;
    // the remaining indices map the intent to a value and emit that instead.
    override suspend fun emit(value: kotlin.Pair<*, *>) {
        // Each instance serves a single caseIndex for its whole life; any index above 28 falls
        // through to the else branch, which treats the intent as OnCalmeVanClicked.
        when (caseIndex) {
            // emit returns only after delegate.emit returns, so the next upstream event is not
            // handled until the downstream stage has finished with this one.
            0 -> if (value.first is DeliveryPaymentIntent.OnPaymentClicked) delegate.emit(value)
            1 -> if (value.first is DeliveryPaymentIntent.OnChangePaymentCard) delegate.emit(value)
            2 -> if (value.first is DeliveryPaymentIntent.OnPaymentDeselectClicked) delegate.emit(value)
            3 -> if (value.first is DeliveryPaymentIntent.OnShowDeliveryLegendClicked) delegate.emit(value)
            4 -> if (value.first is DeliveryPaymentIntent.OnShowPaymentLegendClicked) delegate.emit(value)
            5 -> if (value.first is DeliveryPaymentIntent.OnSpecialPriceInfoClicked) delegate.emit(value)
            6 -> if (value.first is DeliveryPaymentIntent.OnCostEstimateInfoClicked) delegate.emit(value)
            7 -> if (value.first is DeliveryPaymentIntent.OnNavigationClicked) delegate.emit(value)
            // Index 15 tests the same OnViewInitialized type, so indices 8 and 15 behave
            // identically.
            8 -> if (value.first is DeliveryPaymentIntent.OnViewInitialized) delegate.emit(value)
            9 -> if (value.first is DeliveryPaymentIntent.OnShowInfoClicked) delegate.emit(value)
            10 -> if (value.first is DeliveryPaymentIntent.OnCalmeVanCollapseClicked) delegate.emit(value)
            11 -> if (value.first is DeliveryPaymentIntent.OnSendDeliveryPaymentClicked) delegate.emit(value)
            12 -> if (value.first is DeliveryPaymentIntent.OnUrlClicked) delegate.emit(value)
            13 -> if (value.first is DeliveryPaymentIntent.OnCartAddInfoClicked) delegate.emit(value)
            14 -> if (value.first is DeliveryPaymentIntent.OnUtilityClicked) delegate.emit(value)
            15 -> if (value.first is DeliveryPaymentIntent.OnViewInitialized) delegate.emit(value)
            16 -> if (value.first is DeliveryPaymentIntent.OnReloadClicked) delegate.emit(value)
            17 -> if (value.first is DeliveryPaymentIntent.OnBackClicked) delegate.emit(value)
            18 -> if (value.first is DeliveryPaymentIntent.OnShowMorePaymentsClicked) delegate.emit(value)
            19 -> if (value.first is DeliveryPaymentIntent.OnCalmeVanClicked) delegate.emit(value)
            20 -> if (value.first is DeliveryPaymentIntent.OnDeliveryOptionClicked) delegate.emit(value)

            // Indices 21 and above cast without checking, so a value.first of any other intent type
            // throws ClassCastException; upstream must already have filtered with the matching
            // index from 0..20.
            21 -> delegate.emit(
                (value.first as DeliveryPaymentIntent.OnViewInitialized).let { it.ignoreSelected }
            )

            // The payment item is wrapped in PaymentItemParams, so the delegate receives a params
            // object rather than the bare item. Filter index 4 is the one that passes
            // OnShowPaymentLegendClicked.
            22 -> delegate.emit(
                PaymentItemParams(paymentItem = (value.first as DeliveryPaymentIntent.OnShowPaymentLegendClicked).paymentItem)
            )

            23 -> delegate.emit(
                (value.first as DeliveryPaymentIntent.OnSpecialPriceInfoClicked).let { it.specialPrice }
            )

            24 -> delegate.emit((value.first as DeliveryPaymentIntent.OnCostEstimateInfoClicked).let { it.costEstimateInfoTexts })

            25 -> delegate.emit(
                (value.first as DeliveryPaymentIntent.OnNavigationClicked).let { it.navigationReference }
            )

            26 -> delegate.emit(
                (value.first as DeliveryPaymentIntent.OnShowInfoClicked).let { it.text }
            )

            // The URL is always paired with a constant false, so every click yields the same
            // second constructor argument whatever the intent holds.
            27 -> delegate.emit(
                UrlResolveInfo(
                    (value.first as DeliveryPaymentIntent.OnUrlClicked).let { it.url },
                    false
                )
            )

            // Index 28 is the last numbered case, and its matching filter is index 14, which
            // passes OnUtilityClicked.
            28 -> delegate.emit(
                (value.first as DeliveryPaymentIntent.OnUtilityClicked).let { it.utility }
            )

            else -> delegate.emit(
                CalmeVanParams(calmeVanOption = (value.first as DeliveryPaymentIntent.OnCalmeVanClicked).selectedCalmeVanOption)
            )
        }
    }
}
