/*
 * Routes each incoming IntentEvent to one downstream collector, and the caseIndex fixed at
 * construction picks the branch. Indices 0 to 14 act as type filters that pass the whole event
 * through, 15 to 25 cast the intent and emit one of its payloads, and 26 onward build an
 * AmountChangeRequest. The two constructor values are the only state, and each emit suspends until
 * downstream.emit returns.
 */
package app.cart.flow

import actions.AmountChangeRequest
import amount.DecreaseAmount
import amount.IncreaseAmount
import app.productdetail.cart.BuyProductRequest
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.IntentEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters or maps cart content intents to [downstream]; [caseIndex] selects which intent is handled and how.
 */
class CartIntentFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<IntentEvent<*, *>> {

    /**
     * Each call runs exactly one branch. The when is re-evaluated per event, but caseIndex never
     * changes, so every event of one instance takes the same path.
     */
    override suspend fun emit(value: IntentEvent<*, *>) {
        when (caseIndex) {
            // In cases 0 to 14 a non-matching intent is dropped and emit returns without emitting.
            // A matching one is forwarded as the original IntentEvent wrapper, not the bare
            // intent.
            0 -> if (value.intent is CartContentIntent.OnAdditionalServicePicked) downstream.emit(value)
            1 -> if (value.intent is CartContentIntent.CheckQuantityDiscount) downstream.emit(value)
            2 -> if (value.intent is CartContentIntent.ShowQuantityDiscount) downstream.emit(value)
            3 -> if (value.intent is CartContentIntent.OnIncreaseQuantityDiscountClicked) downstream.emit(value)
            4 -> if (value.intent is CartContentIntent.OnDecreaseQuantityDiscountClicked) downstream.emit(value)
            5 -> if (value.intent is CartContentIntent.OnQuantityDiscountClicked) downstream.emit(value)
            6 -> if (value.intent is CartContentIntent.OnQuantityDiscountClosed) downstream.emit(value)
            7 -> if (value.intent is CartContentIntent.OnAddToCartClicked) downstream.emit(value)
            8 -> if (value.intent is CartContentIntent.OnIncreaseProductAmountClicked) downstream.emit(value)
            9 -> if (value.intent is CartContentIntent.OnViewResumed) downstream.emit(value)
            10 -> if (value.intent is CartContentIntent.OnDecreaseProductAmountClicked) downstream.emit(value)
            11 -> if (value.intent is CartContentIntent.OnRefreshInvoked) downstream.emit(value)
            12 -> if (value.intent is CartContentIntent.OnRemoveClicked) downstream.emit(value)
            13 -> if (value.intent is CartContentIntent.OnAmountIncreaseClicked) downstream.emit(value)
            14 -> if (value.intent is CartContentIntent.OnAmountDecreaseClicked) downstream.emit(value)
            // Cases 15 to 25 cast without checking, so an intent of another type makes emit throw
            // ClassCastException. Callers must feed these indices only events carrying the named
            // intent. Case 15 wraps the nested product in BuyProductRequest, while case 16 emits
            // that same nested product unwrapped.
            15 -> downstream.emit(BuyProductRequest((value.intent as CartContentIntent.OnBuyClicked).product.product))
            16 -> downstream.emit((value.intent as CartContentIntent.OnFavouriteClicked).product.product)
            17 -> downstream.emit((value.intent as CartContentIntent.OnAddInfoClicked).info)
            18 -> downstream.emit((value.intent as CartContentIntent.OnServiceInfoClicked).infoUrl)
            // The clicked url is wrapped together with a fixed false as the second UrlResolveInfo
            // argument.
            19 -> downstream.emit(UrlResolveInfo((value.intent as CartContentIntent.OnUrlClicked).url, false))
            20 -> downstream.emit((value.intent as CartContentIntent.OnActionClicked).action)
            21 -> downstream.emit((value.intent as CartContentIntent.OnPriceExplanationClicked).action)
            22 -> downstream.emit((value.intent as CartContentIntent.OnAddToCartFormBuyLaterClicked).item)
            23 -> downstream.emit((value.intent as CartContentIntent.OnBuyLaterClicked).cartItem)
            24 -> downstream.emit((value.intent as CartContentIntent.OnRemoveFromBuyLaterClicked).item)
            // Case 25 reads the same intent type that case 12 filters on, but emits its item
            // instead of the event.
            25 -> downstream.emit((value.intent as CartContentIntent.OnRemoveClicked).item)
            // Emits the amount currently in the cart, not the new amount, so the receiver applies
            // the step. For example, amountInCart 3 with IncreaseAmount should not be read
            // as a target of 3.
            26 -> downstream.emit(
                AmountChangeRequest(
                    amount = (value.intent as CartContentIntent.OnIncreaseProductAmountClicked).product.amountInCart,
                    source = IncreaseAmount,
                ),
            )

            // Mirrors case 26 with DecreaseAmount. No delayedPayment is passed, so the request
            // carries that parameter's default.
            27 -> downstream.emit(
                AmountChangeRequest(
                    amount = (value.intent as CartContentIntent.OnDecreaseProductAmountClicked).product.amountInCart,
                    source = DecreaseAmount,
                ),
            )

            // Only this branch and the else branch set delayedPayment, taken from
            // item.isDelayedPayment. Every caseIndex outside 0 to 28, including negatives, falls
            // to the else branch, which is the only one that sets isDecreased to true.
            28 -> downstream.emit(
                AmountChangeRequest(
                    amount = (value.intent as CartContentIntent.OnAmountIncreaseClicked).item.amountInCart,
                    source = IncreaseAmount,
                    delayedPayment = value.intent.item.isDelayedPayment,
                ),
            )

            else -> downstream.emit(
                AmountChangeRequest(
                    amount = (value.intent as CartContentIntent.OnAmountDecreaseClicked).item.amountInCart,
                    source = DecreaseAmount,
                    delayedPayment = value.intent.item.isDelayedPayment,
                    isDecreased = true,
                ),
            )
        }
    }
}
