/*
 * Turns each incoming value, usually an (intent, view state) pair, into a derived value, a
 * passed-through value or nothing, and hands the result to the wrapped collector. Because kind is
 * a constructor val, every emit call on one instance runs the same branch. The complaint-guide
 * branches build parameter objects from the intent and the current items. The payment-card
 * branches either pass matching pairs through unchanged or build card field states. A value of the
 * wrong shape makes a cast throw ClassCastException out of emit.
 */
package app.complaint.mapping

import app.attachments.RemoveParams
import app.complaint3.ActionParams
import app.complaint3.AddAttachmentParams
import app.complaint3.DescriptionParams
import app.complaint3.ReturnReasonParams
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardIntent
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import app.navigation.effects.ItemsPrepared
import app.payment.flow.NewPaymentCardViewState
import app.payment2.CardExpirationState
import app.payment2.CardNumberState
import app.payment2.CardSecurityState
import app.payment2.PaymentCardFormState

/**
 * Collector that transforms incoming values (mostly intent/state pairs) and forwards the
 * result to [downstream]; [kind] selects which transform is applied.
 */
class ComplaintIntentMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Branches that lack required data return early, so the value is dropped instead of failing;
     * only a wrong runtime type throws.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Emits the pair's first element and ignores the second; a null first element is
            // skipped and nothing is emitted.
            0 -> (value as Pair<*, *>).first?.let { downstream.emit(it) }
            1 -> (value as Pair<*, *>).first?.let { downstream.emit(it) }
            2 -> {
                val (intent, viewState) = value as Pair<*, *>
                // When continueAction is null, no ActionParams is built and nothing is emitted.
                // The intent is cast only inside let, so a mismatched intent throws only when
                // continueAction is present.
                val params = (viewState as MelmeTecViewState).continueAction?.let {
                    ActionParams(it, (intent as MelmeTecIntent.OnDeliveryAddressSelected).deliveryAddressId)
                }
                if (params != null) downstream.emit(params)
            }
            3 -> {
                val (intent, viewState) = value as Pair<*, *>
                // The nullable cast followed by ?: return ends the call quietly when data is null,
                // but throws when data is non-null and not MelmeTecItems.
                val items = (viewState as MelmeTecViewState).state.data as MelmeTecItems? ?: return
                val changed = intent as MelmeTecIntent.OnReturnReasonChanged
                downstream.emit(
                    ReturnReasonParams(changed.selectedProduct, changed.selectedReason, items, changed.setDescription)
                )
            }
            4 -> {
                val (intent, viewState) = value as Pair<*, *>
                val items = (viewState as MelmeTecViewState).state.data as MelmeTecItems? ?: return
                downstream.emit(
                    DescriptionParams((intent as MelmeTecIntent.OnDefectDescriptionChanged).text, items)
                )
            }
            5 -> {
                val (intent, viewState) = value as Pair<*, *>
                // Both casts run before the null checks below, so a wrong intent or state type
                // throws even when nothing would have been emitted.
                val selectedIntent = intent as MelmeTecIntent.OnAttachmentSelected
                val guideState = viewState as MelmeTecViewState
                val uploads = selectedIntent.value.value
                // Only the first selected upload is used; a null or empty selection emits nothing.
                val selected = uploads?.firstOrNull()
                val items = guideState.state.data as MelmeTecItems?
                if (selected != null && items != null) {
                    downstream.emit(AddAttachmentParams(items, selected))
                }
            }
            6 -> {
                val (intent, viewState) = value as Pair<*, *>
                val items = (viewState as MelmeTecViewState).state.data as MelmeTecItems? ?: return
                // Three early exits, for missing items, missing attachments or a missing form on
                // onActionClick, each end the call without emitting.
                val attachments = items.attachments ?: return
                val fileForm = (viewState.state.data as MelmeTecItems?)?.onActionClick?.form ?: return
                val attachmentPickId = (intent as MelmeTecIntent.OnRemoveAttachmentClicked).id
                downstream.emit(RemoveParams(attachments, fileForm, attachmentPickId, "files"))
            }
            // Here the whole value, not a pair, is wrapped. Because of generic erasure, the cast
            // checks only that the value is a List, not its element type.
            7 -> downstream.emit(ItemsPrepared(value as List<Nothing>))
            // Kinds 8 through 24 filter: the untouched pair is emitted only when its first element
            // is an instance of the named intent type. For example, (OnDismiss, state) passes with
            // kind 16 and is dropped with kind 15.
            8 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnViewLoaded) downstream.emit(value)
            9 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnSecondaryButtonClicked) downstream.emit(value)
            10 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnViewLoaded) downstream.emit(value)
            11 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnCostEstimateInfoClicked) downstream.emit(value)
            12 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnChangePaymentClicked) downstream.emit(value)
            13 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnInfoTitleClicked) downstream.emit(value)
            14 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnReaderStatusChanged) downstream.emit(value)
            15 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnReadResult) downstream.emit(value)
            16 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnDismiss) downstream.emit(value)
            17 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnCardNumberTextChanged) downstream.emit(value)
            18 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnExpirationTextChanged) downstream.emit(value)
            19 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnSecurityChanged) downstream.emit(value)
            20 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnCardParsed) downstream.emit(value)
            21 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnCardParsed) downstream.emit(value)
            22 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnCardNumberTextChanged) downstream.emit(value)
            23 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnViewLoaded) downstream.emit(value)
            24 -> if ((value as Pair<*, *>).first is NewPaymentCardIntent.OnPrimaryButtonClicked) downstream.emit(value)
            // Unlike the filters above, there is no type check: any first element that is not
            // OnViewLoaded throws instead of being dropped.
            25 -> downstream.emit(((value as Pair<*, *>).first as NewPaymentCardIntent.OnViewLoaded).form)
            26 -> {
                val (intent, viewState) = value as Pair<*, *>
                // Pairs the card state already held in the view state with the newly typed number
                // text, so the result carries both the previous state and the new input.
                downstream.emit(
                    CardNumberState(
                        (viewState as NewPaymentCardViewState).cardState,
                        (intent as NewPaymentCardIntent.OnCardNumberTextChanged).text,
                    )
                )
            }
            27 -> {
                val (intent, viewState) = value as Pair<*, *>
                // Same combination as kind 26, but for the expiration field and its text.
                downstream.emit(
                    CardExpirationState(
                        (viewState as NewPaymentCardViewState).cardState,
                        (intent as NewPaymentCardIntent.OnExpirationTextChanged).text,
                    )
                )
            }
            28 -> {
                val (intent, viewState) = value as Pair<*, *>
                // Same combination as kind 26, but for the security field and its text.
                downstream.emit(
                    CardSecurityState(
                        (viewState as NewPaymentCardViewState).cardState,
                        (intent as NewPaymentCardIntent.OnSecurityChanged).text,
                    )
                )
            }
            else -> {
                // The else branch handles every kind not listed above, including negative values
                // and values above 28. It reads only the view state and ignores the intent.
                val viewState = (value as Pair<*, *>).second
                downstream.emit(PaymentCardFormState((viewState as NewPaymentCardViewState).cardState))
            }
        }
    }
}
