/*
 * Sits between an upstream flow of pairs and a downstream collector, forwarding only the pairs
 * whose first element is one chosen CartSummaryIntent type. The index given at construction fixes
 * that type for the collector's whole life, so each intent kind needs its own instance wrapping
 * the downstream. Control runs from the upstream emitter into emit, which tests the type and, on a
 * match, suspends in the downstream emit until it returns; nothing is buffered. The second element
 * of each pair is never inspected.
 */
package app.flow.continuation2

import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes an event on to [downstream] only when its intent has the type picked by [index].
 * Any other event is dropped.
 */
class CartIntentFilter(
    val downstream: FlowCollector<kotlin.Pair<*, *>>,
    val index: Int,
) : FlowCollector<kotlin.Pair<*, *>> {

    /**
     * Only value.first is tested; a null first element fails every is check and is dropped, and
     * any exception thrown by the downstream emit propagates back to the upstream emitter.
     * Example: with index 0x0A, Pair(OnDeliveryZipChanged, s) is forwarded unchanged and
     * Pair(OnDeliveryCityChanged, s) is silently skipped.
     */
    override suspend fun emit(value: kotlin.Pair<*, *>) {
        // The hex literals are plain Int values 0 to 28, and each branch checks exactly one intent
        // type.
        when (index) {
            0x00 -> if (value.first is CartSummaryIntent.OnReloadClicked) {
                downstream.emit(value)
            }

            0x01 -> if (value.first is CartSummaryIntent.OnOwnerNameChanged) {
                downstream.emit(value)
            }

            0x02 -> if (value.first is CartSummaryIntent.OnChangeDeliveryAddressClicked) {
                downstream.emit(value)
            }

            0x03 -> if (value.first is CartSummaryIntent.OnEditDeliveryAddressClicked) {
                downstream.emit(value)
            }

            0x04 -> if (value.first is CartSummaryIntent.OnChangeBillingInfoClicked) {
                downstream.emit(value)
            }

            0x05 -> if (value.first is CartSummaryIntent.OnDeliveryFormCheckChanged) {
                downstream.emit(value)
            }

            0x06 -> if (value.first is CartSummaryIntent.OnDeliveryNameChanged) {
                downstream.emit(value)
            }

            0x07 -> if (value.first is CartSummaryIntent.OnDeliveryFirmChanged) {
                downstream.emit(value)
            }

            0x08 -> if (value.first is CartSummaryIntent.OnDeliveryStreetChanged) {
                downstream.emit(value)
            }

            0x09 -> if (value.first is CartSummaryIntent.OnDeliveryCityChanged) {
                downstream.emit(value)
            }

            0x0A -> if (value.first is CartSummaryIntent.OnDeliveryZipChanged) {
                downstream.emit(value)
            }

            // Index 0x16 further down selects this same intent type, so either value builds a
            // filter with identical behaviour.
            0x0B -> if (value.first is CartSummaryIntent.OnViewInitialized) {
                downstream.emit(value)
            }

            0x0C -> if (value.first is CartSummaryIntent.OnDeliveryNoteChanged) {
                downstream.emit(value)
            }

            0x0D -> if (value.first is CartSummaryIntent.OnDeliveryPhoneChanged) {
                downstream.emit(value)
            }

            0x0E -> if (value.first is CartSummaryIntent.OnDeliveryPhonePrefixChanged) {
                downstream.emit(value)
            }

            0x0F -> if (value.first is CartSummaryIntent.OnAddIsicClicked) {
                downstream.emit(value)
            }

            // Index 0x0F above selects this same type, so 15 and 16 filter identically.
            0x10 -> if (value.first is CartSummaryIntent.OnAddIsicClicked) {
                downstream.emit(value)
            }

            0x11 -> if (value.first is CartSummaryIntent.OnIsicFormResult) {
                downstream.emit(value)
            }

            0x12 -> if (value.first is CartSummaryIntent.OnConsentToggle) {
                downstream.emit(value)
            }

            0x13 -> if (value.first is CartSummaryIntent.OnRegulatoryConsentToggle) {
                downstream.emit(value)
            }

            0x14 -> if (value.first is CartSummaryIntent.OnSubmitOrder) {
                downstream.emit(value)
            }

            0x15 -> if (value.first is CartSummaryIntent.OnLoginClicked) {
                downstream.emit(value)
            }

            0x16 -> if (value.first is CartSummaryIntent.OnViewInitialized) {
                downstream.emit(value)
            }

            0x17 -> if (value.first is CartSummaryIntent.OnSocialLoginClicked) {
                downstream.emit(value)
            }

            0x18 -> if (value.first is CartSummaryIntent.OnItemClicked) {
                downstream.emit(value)
            }

            0x19 -> if (value.first is CartSummaryIntent.OnNavigationClicked) {
                downstream.emit(value)
            }

            0x1A -> if (value.first is CartSummaryIntent.OnConfirmChangeCityZipClicked) {
                downstream.emit(value)
            }

            0x1B -> if (value.first is CartSummaryIntent.OnChangePaymentClicked) {
                downstream.emit(value)
            }

            0x1C -> if (value.first is CartSummaryIntent.OnCostEstimateInfoClicked) {
                downstream.emit(value)
            }

            else -> if (value.first is CartSummaryIntent.OnUrlClicked) {
                // Reached for every index outside 0 to 28, negative ones included, so such an
                // index filters for OnUrlClicked instead of failing at construction or emission.
                downstream.emit(value)
            }
        }
    }
}
