/*
 * Filters a flow of intent events so only one intent type, picked by the integer kind, reaches a
 * downstream collector. Each upstream value is cast to IntentEvent, its intent is tested against
 * the type mapped to kind, and a match is forwarded unchanged to delegate.
 */
package app.cart.flow

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.IntentEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * One instance checks a single type fixed at construction; kind is stored as given and never
 * range-checked.
 */
class IntentKindCollector(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    // Passes an event on only when its intent is of the type selected by kind.
    override suspend fun emit(value: Any?) {
        // A null or non-IntentEvent value makes this cast throw, which ends collection; the star
        // projections leave the event's type arguments unchecked.
        val intent = (value as IntentEvent<*, *>).intent
        // Example: kind 3 forwards only OnWarningDismissed, while any kind outside 0 to 28, such
        // as 29 or -1, falls to the else branch and selects OnPickServiceCompleted.
        val match = when (kind) {
            0 -> intent is CartContentIntent.OnAdditionalServiceGroupClicked
            1 -> intent is CartContentIntent.OnAdditionalServicePicked
            2 -> intent is CartContentIntent.OnPickServiceClicked
            3 -> intent is CartContentIntent.OnWarningDismissed
            4 -> intent is CartContentIntent.OnAddDiscountVoucher
            5 -> intent is CartContentIntent.OnRemoveDiscountVoucher
            6 -> intent is CartContentIntent.OnShowOrHideSection
            7 -> intent is CartContentIntent.OnDiscountVoucherInputTextChanged
            8 -> intent is CartContentIntent.OnReload
            9 -> intent is CartContentIntent.OnContinueClicked
            10 -> intent is CartContentIntent.OnFastCheckoutClicked
            11 -> intent is CartContentIntent.OnBuyClicked
            12 -> intent is CartContentIntent.OnFavouriteClicked
            13 -> intent is CartContentIntent.OnWarningConfirmClicked
            14 -> intent is CartContentIntent.OnAddInfoClicked
            15 -> intent is CartContentIntent.OnServiceInfoClicked
            16 -> intent is CartContentIntent.OnUrlClicked
            17 -> intent is CartContentIntent.OnRefreshInvoked
            18 -> intent is CartContentIntent.OnActionClicked
            19 -> intent is CartContentIntent.OnNavigationClicked
            20 -> intent is CartContentIntent.OnPriceExplanationClicked
            21 -> intent is CartContentIntent.OnProductClicked
            22 -> intent is CartContentIntent.OnFrequentlyPurchasedProductClicked
            23 -> intent is CartContentIntent.OnAddToCartFormBuyLaterClicked
            24 -> intent is CartContentIntent.OnBuyLaterClicked
            25 -> intent is CartContentIntent.OnFromBuyLaterToFavouritesClicked
            26 -> intent is CartContentIntent.OnRemoveFromBuyLaterClicked
            27 -> intent is CartContentIntent.OnNavigationClicked
            28 -> intent is CartContentIntent.OnViewResumed
            else -> intent is CartContentIntent.OnPickServiceCompleted
        }
        // Non-matching events are dropped silently; a match suspends here until delegate finishes,
        // so forwarded events keep their upstream order.
        if (match) delegate.emit(value)
    }
}
