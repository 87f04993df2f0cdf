/*
 * Maps or filters one upstream value per call to `emit`, using the branch that `stepIndex` picks
 * at construction, and passes the result to `downstream`. Delivery and payment branches read the
 * intent in a pair's first slot and build parameter objects. Cashback branches either test a
 * `ProductCashbackParams` or read the `CashbackViewState` in a pair's second slot. Branches for
 * cashback and complaint-description intents forward the whole pair only when its first slot is
 * one given intent type. No state is kept between calls; the two constructor values never change.
 */
package app.checkout.intents

import app.cashback.CashbackViewState
import app.delivery.payment2.DeliveryOptionParams
import app.delivery.payment2.DeliveryGroupParams
import app.delivery.payment2.PaymentParams
import app.pipeline.DeliveryGroupItemParams
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentIntent
import cz.pridador.base.lib.detail.misc.model.data.cashback.ProductWithVoucher
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackIntent
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector whose transform is picked by [stepIndex]; each branch maps or filters
 * an (intent, state) pair or cashback params and forwards the result to [downstream].
 */
class IntentEffectCollector(
    val downstream: FlowCollector<Any>,
    val stepIndex: Int
) : FlowCollector<Any?> {

    /**
     * A value of the wrong shape makes the cast throw `ClassCastException` out of `emit`. A value
     * that fails a branch's filter is dropped, and nothing at all reaches `downstream` for it.
     */
    override suspend fun emit(value: Any?) {
        when (stepIndex) {
            0 -> {
                // Only the intent in the pair's first slot is read; the second slot is ignored in
                // this branch.
                val selectedDeliveryOption =
                    ((value as Pair<*, *>).first as DeliveryPaymentIntent.OnDeliveryOptionClicked)
                        .selectedDeliveryOption
                downstream.emit(DeliveryOptionParams(selectedDeliveryOption))
            }
            1 -> {
                val event = value as Pair<*, *>
                val deliveryGroupItem =
                    (event.first as DeliveryPaymentIntent.OnDeliveryClicked).deliveryGroupItem
                val deliveryItem = (event.first as DeliveryPaymentIntent.OnDeliveryClicked).deliveryItem
                // Clicking an already selected delivery clears the selection
                val item = if (deliveryItem.isSelected) null else deliveryItem
                // A null item means the group is emitted with no delivery chosen.
                downstream.emit(DeliveryGroupParams(deliveryGroupItem, item))
            }
            2 -> {
                val deliveryGroupItem =
                    ((value as Pair<*, *>).first as DeliveryPaymentIntent.OnDeliveryDeselectClicked)
                        .deliveryGroupItem
                // Always emits a null delivery, the same result step 1 gives for an already
                // selected item.
                downstream.emit(DeliveryGroupParams(deliveryGroupItem, null))
            }
            3 -> {
                val paymentItem =
                    ((value as Pair<*, *>).first as DeliveryPaymentIntent.OnPaymentClicked).paymentItem
                // Clicking an already selected payment clears the selection
                val item = if (paymentItem.isSelected) null else paymentItem
                // The flag is false here and true in step 4. For example, clicking a payment that
                // is already selected emits `PaymentParams(null, false)`, which is exactly what
                // step 5 emits.
                downstream.emit(PaymentParams(item?.id, false))
            }
            4 -> {
                val paymentId =
                    ((value as Pair<*, *>).first as DeliveryPaymentIntent.OnChangePaymentCard).paymentId
                downstream.emit(PaymentParams(paymentId, true))
            }
            5 -> {
                // The cast only checks that the value is a Pair; its contents are not used.
                value as Pair<*, *>
                downstream.emit(PaymentParams(null, false))
            }
            6 -> {
                val event = value as Pair<*, *>
                val deliveryGroupItem =
                    (event.first as DeliveryPaymentIntent.OnShowDeliveryLegendClicked).deliveryGroupItem
                val deliveryItem =
                    (event.first as DeliveryPaymentIntent.OnShowDeliveryLegendClicked).deliveryItem
                downstream.emit(DeliveryGroupItemParams(deliveryGroupItem, deliveryItem))
            }
            7 -> {
                val cartAddInfo =
                    ((value as Pair<*, *>).first as DeliveryPaymentIntent.OnCartAddInfoClicked).cartAddInfo
                // A null `cartAddInfo` emits nothing, so `downstream` only ever receives non-null
                // values from this step.
                if (cartAddInfo != null) {
                    downstream.emit(cartAddInfo)
                }
            }
            8 -> {
                val params = value as ProductCashbackParams
                // Steps 8 and 9 split on `type`. Type 2 passes only step 9. Any other type passes
                // step 8 only when `conditionsUrl` is neither null nor empty, so type 1 with an
                // empty URL emits nothing.
                if (params.type != 2) {
                    val conditionsUrl = params.conditionsUrl
                    if (!conditionsUrl.isNullOrEmpty()) {
                        downstream.emit(params)
                    }
                }
            }
            9 -> {
                val params = value as ProductCashbackParams
                if (params.type == 2) {
                    downstream.emit(params)
                }
            }
            // Steps 10 and 11 share one filter. The whole pair is forwarded, so `downstream` still
            // gets the state in the second slot.
            10, 11 -> {
                val event = value as Pair<*, *>
                if (event.first is CashbackIntent.OnViewInitialized) {
                    downstream.emit(event)
                }
            }
            12, 13 -> {
                val event = value as Pair<*, *>
                if (event.first is CashbackIntent.OnConditionsClicked) {
                    downstream.emit(event)
                }
            }
            14 -> {
                val event = value as Pair<*, *>
                if (event.first is CashbackIntent.OnProductAddedToCart) {
                    downstream.emit(event)
                }
            }
            15 -> {
                val event = value as Pair<*, *>
                if (event.first is CashbackIntent.OnSheetClosed) {
                    downstream.emit(event)
                }
            }
            16, 17 -> {
                // This is a hard cast, not a type check. A pair whose first slot holds any other
                // intent throws instead of being skipped.
                val params = ((value as Pair<*, *>).first as CashbackIntent.OnViewInitialized).params
                downstream.emit(params)
            }
            18, 20 -> {
                // Steps 18 and 20 behave the same: they read the state from the pair's second slot
                // and drop it when it has no `cashbackParams`.
                val cashbackParams = ((value as Pair<*, *>).second as CashbackViewState).cashbackParams
                if (cashbackParams != null) {
                    downstream.emit(cashbackParams)
                }
            }
            19 -> {
                // Unlike step 8, an empty URL passes here; only null is dropped.
                val conditionsUrl = (value as ProductCashbackParams).conditionsUrl
                if (conditionsUrl != null) {
                    downstream.emit(conditionsUrl)
                }
            }
            21 -> {
                val params = value as ProductCashbackParams
                val productId = params.productId
                val discountCode = params.discountCode
                // `voucher` is null exactly when `discountCode` is null, so only a non-null
                // discount code is emitted, paired with `productId`.
                val voucher = if (discountCode == null) null else ProductWithVoucher(productId, discountCode)
                if (voucher != null) {
                    downstream.emit(voucher)
                }
            }
            22 -> {
                // The side effect is emitted as is, each time a pair carries a non-null one.
                val sideEffect = ((value as Pair<*, *>).second as CashbackViewState).sideEffect
                if (sideEffect != null) {
                    downstream.emit(sideEffect)
                }
            }
            // Steps 23 and 25 share one filter and forward the entire pair.
            23, 25 -> {
                val event = value as Pair<*, *>
                if (event.first is ComplaintChangeDescriptionIntent.OnViewInitialized) {
                    downstream.emit(event)
                }
            }
            24 -> {
                val event = value as Pair<*, *>
                if (event.first is ComplaintChangeDescriptionIntent.OnReloadClicked) {
                    downstream.emit(event)
                }
            }
            26 -> {
                val event = value as Pair<*, *>
                if (event.first is ComplaintChangeDescriptionIntent.OnSendClicked) {
                    downstream.emit(event)
                }
            }
            27 -> {
                val event = value as Pair<*, *>
                if (event.first is ComplaintChangeDescriptionIntent.OnValueChanged) {
                    downstream.emit(event)
                }
            }
            28 -> {
                val event = value as Pair<*, *>
                if (event.first is ComplaintChangeDescriptionIntent.OnSheetClosed) {
                    downstream.emit(event)
                }
            }
            else -> {
                // Any index not listed above lands here, including every value from 29 upward and
                // any negative index. All of them apply this close-clicked filter.
                val event = value as Pair<*, *>
                if (event.first is ComplaintChangeDescriptionIntent.OnCloseClicked) {
                    downstream.emit(event)
                }
            }
        }
    }
}
