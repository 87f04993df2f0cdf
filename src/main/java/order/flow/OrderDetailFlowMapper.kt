/*
 * Turns each upstream value into the value the next stage of an order-detail flow expects, with
 * the conversion fixed by a case number chosen when the mapper is built. Depending on the case,
 * the input is expected to be a Pair whose first item is an OrderDetailIntent, a StateAndCache
 * value, an OrderArgs, a String or an AppAction. Each emit forwards at most one value to the
 * wrapped collector and sends nothing when the chosen field is null. If the input has a different
 * type than the case expects, the cast throws ClassCastException and nothing is emitted.
 */
package order.flow

import app.order.payment.OrderLoadParams
import app.orders.texts.OrderTexts
import app.resource.LocalizedText
import app.resource.fromString
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.api.order.api.model.data.OrderArgs
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.coroutines.flow.FlowCollector

internal class OrderDetailFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val caseId: Int,
) : FlowCollector<Any?> {
    /**
     * Reads caseId on every call, so one instance always applies the same branch, and the
     * collector it wraps receives only values of that branch's output type.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            // Only the intent in the pair's first slot is read here; the second slot is ignored.
            0 ->
                downstream.emit(((value as Pair<*, *>).first as OrderDetailIntent.OnViewInitialized).orderInput)

            // Here the second slot must be an OrderDetailViewState, because its firstVisitHandled
            // flag is read.
            1 -> {
                val pair = value as Pair<*, *>
                val initialized = pair.first as OrderDetailIntent.OnViewInitialized
                val orderInput = initialized.orderInput
                // Only a first visit that the state has not handled yet counts
                val firstVisit = initialized.firstVisit && !(pair.second as OrderDetailViewState).firstVisitHandled
                // For example, an intent with firstVisit true and a state with firstVisitHandled
                // false gives true, while the same intent with firstVisitHandled true gives false.
                downstream.emit(OrderLoadParams(orderInput, firstVisit, initialized.paymentFailedParams))
            }

            // A bare OrderArgs input is always loaded as a non-first visit with no payment-failure
            // parameters.
            2 ->
                downstream.emit(OrderLoadParams(value as OrderArgs, false, null))

            3 ->
                downstream.emit(((value as Pair<*, *>).first as OrderDetailIntent.OnViewInitialized).orderInput)

            // The whole upstream value must be a String, which is wrapped unchanged in the
            // order-detail chat parameters.
            4 ->
                downstream.emit(ChatInitParams.OrderDetail(value as String))

            5 ->
                downstream.emit(((value as Pair<*, *>).first as OrderDetailIntent.OnActionClicked).action)

            6 ->
                downstream.emit(((value as Pair<*, *>).first as OrderDetailIntent.OnOrderPartClicked).orderPart)

            // A click with a null appAction is dropped without emitting anything.
            7 ->
                ((value as Pair<*, *>).first as OrderDetailIntent.OnBillingAddressClicked).appAction?.let { downstream.emit(it) }

            // The cases from here on that read StateAndCache each follow one nullable path to a
            // single action. A null at any step skips the emit. The generic cast is unchecked, so
            // only the field access checks the type.
            8 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.paymentAction?.let { downstream.emit(it) }

            9 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.delayedPaymentAction?.let { downstream.emit(it) }

            10 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.checkoutAction?.let { downstream.emit(it) }

            11 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.lockerCheckoutAction?.let { downstream.emit(it) }

            12 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.restoreLockerCheckoutAction?.let { downstream.emit(it) }

            13 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.verificationAction?.let { downstream.emit(it) }

            14 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.reportDamagedDeliveryAction?.let { downstream.emit(it) }

            15 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.checkoutTicketAction?.let { downstream.emit(it) }

            16 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.buyAgainAction?.let { downstream.emit(it) }

            17 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.confirmDeliveryAction?.let { downstream.emit(it) }

            18 ->
                ((value as Pair<*, *>).first as OrderDetailIntent.OnDeliveryAddressClicked).appAction?.let { downstream.emit(it) }

            // This case and the next read orderPartDetail instead of orderPartActions.
            19 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartDetail?.addProductAction?.let { downstream.emit(it) }

            20 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartDetail?.deliveryDetailAction?.let { downstream.emit(it) }

            21 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.cancellationAction?.let { downstream.emit(it) }

            22 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.dropCancellationAction?.let { downstream.emit(it) }

            23 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.helpdeskAction?.let { downstream.emit(it) }

            24 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.onSendHashClick?.let { downstream.emit(it) }

            25 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.splitAction?.let { downstream.emit(it) }

            26 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.onClaimClick?.let { downstream.emit(it) }

            27 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.onReturnClick?.let { downstream.emit(it) }

            28 ->
                (value as StateAndCache<OrderDetailViewState, String, OrderDetailViewModel>).orderPartActions?.mapNavigationAction?.let { downstream.emit(it) }

            else -> {
                // Any caseId outside 0 to 28, including negative values, lands here, and the whole
                // value must be an AppAction.
                val action = value as AppAction
                val name = action.name
                // A non-null action name becomes the label, for example a name "Edit" gives
                // LocalizedText.fromString("Edit"); a null name falls back to the default
                // change-address label.
                val label = if (name != null) LocalizedText.fromString(name) else OrderTexts.changeAddressDefaultLabel
                // Only the change-address action opens the form
                val form = DynamicFormParams.FetchAndShowForm(
                    action.form,
                    DynamicFormParams.DynamicFormStringRef.StringResourceRef(OrderTexts.changeAddressTitle),
                    label,
                    type = DynamicFormParams.Type.BOTTOM_SHEET,
                ).takeIf { action.appLink == "orderChangeAddress" }
                // The form parameters are built before the appLink test, so any other appLink,
                // including null, makes form null and nothing is emitted.
                form?.let { downstream.emit(it) }
            }
        }
    }
}
