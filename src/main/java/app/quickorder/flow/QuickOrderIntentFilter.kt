/*
 * Routes a stream of pair-shaped events by a fixed case number. Each instance wraps a downstream
 * collector and, on every value, reads the pair's first element as a quick-order intent. For cases
 * 0 to 26, the whole pair is passed on unchanged when that intent has the type tied to the case,
 * and is dropped otherwise. For case 27, case 28 and every other index, the intent is cast without
 * a check and a value taken from it is emitted. The instance keeps no state beyond its two
 * constructor values, so the outcome of each event depends only on that event and the case number.
 */
package app.quickorder.flow

import app.quickorder.payment.PlaceSelected
import app.quickorder.payment.Search
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

/**
 * Passes intent events on to [downstream]. [caseIndex] picks which intent type is let through,
 * or, for the last cases, which value is taken out of the intent and emitted instead.
 */
class QuickOrderIntentFilter(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Suspends only while the downstream collector handles a value. Events that do not match
     * return at once, with nothing emitted.
     */
    override suspend fun emit(value: Any?) {
        // The generic cast is unchecked, but a null value or a value that is not a Pair makes it
        // throw. Only the first element is inspected. The second element travels along untouched
        // inside the forwarded pair.
        val event = value as Pair<Any?, Any?>
        // Several indices share one filter type. For example, 0, 9, 12 and 20 all admit
        // OnViewInitialized, and 6, 7 and 13 all admit OnGoBack, so those indices behave the same.
        when (this.caseIndex) {
            0 -> {
                // Example: with caseIndex 0, a pair whose first element is OnViewInitialized is
                // emitted as the same pair object. A pair headed by OnGoBack produces no emission.
                if (event.first is QuickOrderIntent.OnViewInitialized) {
                    this.downstream.emit(value)
                }
            }
            1 -> {
                if (event.first is QuickOrderIntent.OnPlacesApproachedBottom) {
                    this.downstream.emit(value)
                }
            }
            2 -> {
                if (event.first is QuickOrderIntent.OnChoosePickupPlace) {
                    this.downstream.emit(value)
                }
            }
            3 -> {
                if (event.first is QuickOrderIntent.OnReloadPlacesInvoked) {
                    this.downstream.emit(value)
                }
            }
            4 -> {
                if (event.first is QuickOrderIntent.OnSearchTextChanged) {
                    this.downstream.emit(value)
                }
            }
            5 -> {
                if (event.first is QuickOrderIntent.OnPlaceSelected) {
                    this.downstream.emit(value)
                }
            }
            6 -> {
                if (event.first is QuickOrderIntent.OnGoBack) {
                    this.downstream.emit(value)
                }
            }
            7 -> {
                if (event.first is QuickOrderIntent.OnGoBack) {
                    this.downstream.emit(value)
                }
            }
            8 -> {
                if (event.first is QuickOrderIntent.OnChoosePayment) {
                    this.downstream.emit(value)
                }
            }
            9 -> {
                if (event.first is QuickOrderIntent.OnViewInitialized) {
                    this.downstream.emit(value)
                }
            }
            10 -> {
                if (event.first is QuickOrderIntent.OnPaymentSelected) {
                    this.downstream.emit(value)
                }
            }
            11 -> {
                if (event.first is QuickOrderIntent.OnReload) {
                    this.downstream.emit(value)
                }
            }
            12 -> {
                if (event.first is QuickOrderIntent.OnViewInitialized) {
                    this.downstream.emit(value)
                }
            }
            13 -> {
                if (event.first is QuickOrderIntent.OnGoBack) {
                    this.downstream.emit(value)
                }
            }
            14 -> {
                if (event.first is QuickOrderIntent.OnVoucherEntered) {
                    this.downstream.emit(value)
                }
            }
            15 -> {
                if (event.first is QuickOrderIntent.OnVoucherRemoved) {
                    this.downstream.emit(value)
                }
            }
            16 -> {
                if (event.first is QuickOrderIntent.OnDismissRequested) {
                    this.downstream.emit(value)
                }
            }
            17 -> {
                if (event.first is QuickOrderIntent.OnPriceExplanationClicked) {
                    this.downstream.emit(value)
                }
            }
            18 -> {
                if (event.first is QuickOrderIntent.OnPlacesApproachedBottom) {
                    this.downstream.emit(value)
                }
            }
            19 -> {
                if (event.first is QuickOrderIntent.OnConsentToggle) {
                    this.downstream.emit(value)
                }
            }
            20 -> {
                if (event.first is QuickOrderIntent.OnViewInitialized) {
                    this.downstream.emit(value)
                }
            }
            21 -> {
                if (event.first is QuickOrderIntent.OnProductIncreaseAmount) {
                    this.downstream.emit(value)
                }
            }
            22 -> {
                if (event.first is QuickOrderIntent.OnProductDecreaseAmount) {
                    this.downstream.emit(value)
                }
            }
            23 -> {
                if (event.first is QuickOrderIntent.OnProductSetAmount) {
                    this.downstream.emit(value)
                }
            }
            24 -> {
                if (event.first is QuickOrderIntent.OnConfirmOrder) {
                    this.downstream.emit(value)
                }
            }
            25 -> {
                if (event.first is QuickOrderIntent.OnNavigationReferenceClicked) {
                    this.downstream.emit(value)
                }
            }
            26 -> {
                if (event.first is QuickOrderIntent.OnSearchTextChanged) {
                    this.downstream.emit(value)
                }
            }
            27 -> {
                // There is no type test here. The upstream must deliver only OnViewInitialized for
                // this case, or the cast throws ClassCastException. Only params is emitted, not
                // the pair.
                val intent = event.first as QuickOrderIntent.OnViewInitialized
                this.downstream.emit(intent.params)
            }
            28 -> {
                val intent = event.first as QuickOrderIntent.OnSearchTextChanged
                // The search text is wrapped in Search so the downstream receives a new value
                // instead of the intent itself.
                this.downstream.emit(Search(intent.text))
            }
            else -> {
                // Any caseIndex outside 0 to 28 lands here, including negative numbers and 29 or
                // more. For example, -1 and 40 both expect OnPlaceSelected and throw on any other
                // intent. The pickup place is wrapped in PlaceSelected before it is emitted.
                val intent = event.first as QuickOrderIntent.OnPlaceSelected
                this.downstream.emit(PlaceSelected(intent.pickupPlace))
            }
        }
    }
}
