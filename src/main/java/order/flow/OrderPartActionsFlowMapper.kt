/*
 * Turns one upstream flow value into zero or one value for the wrapped collector, using a fixed
 * case number chosen when the mapper is built. Most cases read an order detail view state, a
 * state-and-cache snapshot, or an (intent, state) pair. They pull one action, text, id or refund
 * payload from it and forward it only when it is present. Other cases turn resource states into
 * their data or a thrown error, wrap pickup-place picker states, and build grouped payment-method
 * sections for a quick-order summary. An instance keeps no mutable state, so each emit call is
 * handled on its own.
 */
package order.flow

import cz.pridador.base.api.order.api.model.data.OrderDetail
import cz.pridador.base.api.order.api.model.data.OrderId
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.api.order.api.model.data.state.RefundViewData
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodOption
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodSection
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlacePickerState
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderStoredPaymentMethod
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryWithProgress
import cz.pridador.base.lib.paymentcard.viewmodel.cylefen.CyleFenIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import app.quickorder.payment.PaymentOptionMapper
import quickorder.PaymentSectionsEvent
import app.quickorder.payment.PickupPlacePickerOnData
import quickorder.SectionComparator
import quickorder.SectionKind
import app.flow.emit12.ValidateAndSendRefundParams
import sections.sectionListOf
import sections.toSectionList
import selection.SelectableList
import strings.PaymentSectionTexts
import strings.SummaryTexts
import app.resource.LocalizedText

// Applies the transformation selected by caseIndex to each value before passing it on to the delegate.
class OrderPartActionsFlowMapper(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes the case to 23, the payment-section case, which calls PaymentOptionMapper directly.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(delegate: FlowCollector<Any?>, mapper: PaymentOptionMapper) : this(delegate, 23)

    /**
     * Each case casts the value to the shape it expects, so a value of the wrong type throws
     * ClassCastException out of emit. A case that finds nothing to forward returns without calling
     * the delegate, which drops that value.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null snapshot actions object or a missing tracking action both end in the
                // elvis return, so nothing is emitted.
                val courierTrackingAction = (value as StateAndCache).selectedActions?.courierTrackingAction
                    ?: return
                delegate.emit(courierTrackingAction)
            }
            1 -> {
                // Forwards the print-document action only when the selected actions exist and
                // carry one.
                val printDocumentAction = (value as StateAndCache).selectedActions?.printDocumentAction
                    ?: return
                delegate.emit(printDocumentAction)
            }
            2 -> {
                // Only the intent half of the pair is used; the second element may be anything.
                val (intent, _) = value as Pair<*, *>
                val intentTyped = (intent as OrderDetailIntent.OnDocumentClicked)
                val action = intentTyped.action
                if (action != null) {
                    delegate.emit(action)
                }
            }
            3 -> {
                // Reads the gift card action from the selected part's info rather than from the
                // selected actions used by cases 0, 1, 4, 5 and 7.
                val christmasGiftCardAction = (value as StateAndCache).selectedPart?.partInfo?.christmasGiftCardAction
                    ?: return
                delegate.emit(christmasGiftCardAction)
            }
            4 -> {
                // Forwards the employee-discount action only when the selected actions exist and
                // carry one.
                val employeeDiscountAction = (value as StateAndCache).selectedActions?.employeeDiscountAction
                    ?: return
                delegate.emit(employeeDiscountAction)
            }
            5 -> {
                // Forwards the extend-reservation action only when the selected actions exist and
                // carry one.
                val extendReservationAction = (value as StateAndCache).selectedActions?.extendReservationAction
                    ?: return
                delegate.emit(extendReservationAction)
            }
            6 -> {
                // The pair's second element must be an OrderId; only the OrderDetail subtype
                // carries call-center info, and any other subtype ends in the return.
                val (_, orderId) = value as Pair<*, *>
                val callCenterInfo = (orderId as OrderId).let { oid ->
                    when (oid) {
                        is OrderDetail -> oid.callCenterInfo
                        else -> null
                    }
                } ?: return
                delegate.emit(callCenterInfo)
            }
            7 -> {
                // Forwards the sign-in click action only when the selected actions exist and carry
                // one.
                val signInAction = (value as StateAndCache).selectedActions?.onSignInClick
                    ?: return
                delegate.emit(signInAction)
            }
            8 -> {
                val (intent, state) = value as Pair<*, *>
                // The view state's order data is read with dataOrNull, so the case emits nothing
                // until the order has loaded.
                val newAccountNumber = (intent as OrderDetailIntent.OnRefundAccountChanged).value
                val orderViewData = (state as OrderDetailViewState).orderViewData.dataOrNull() as OrderViewData?
                val refundData = orderViewData?.selectedPart?.refund as? RefundViewData.Available
                val currentAccount = refundData?.selectedOption?.accountInfo as? RefundAccountInfo.BankAccount
                // Emits only when the selected part's refund is Available and its selected option
                // holds a BankAccount. The pair carries the refund data and a copy of the account
                // with just the number replaced, so the bank code and other fields are kept.
                if (refundData != null && currentAccount != null) {
                    val result = Pair(
                        refundData,
                        currentAccount.copy(accountNumber = newAccountNumber),
                    )
                    delegate.emit(result)
                }
            }
            9 -> {
                val (intent, state) = value as Pair<*, *>
                // Mirrors case 8 but replaces only the bank code. For example, a picked code
                // applied to an account with number N yields a copy with number N and the new
                // code.
                val newBankCode = (intent as OrderDetailIntent.OnRefundBankCodeChanged).value
                val orderViewData = (state as OrderDetailViewState).orderViewData.dataOrNull() as OrderViewData?
                val refundData = orderViewData?.selectedPart?.refund as? RefundViewData.Available
                val currentAccount = refundData?.selectedOption?.accountInfo as? RefundAccountInfo.BankAccount
                if (refundData != null && currentAccount != null) {
                    val result = Pair(
                        refundData,
                        currentAccount.copy(bankCode = newBankCode),
                    )
                    delegate.emit(result)
                }
            }
            10 -> {
                val (intent, _) = value as Pair<*, *>
                // Forwards the billing-address action only when the clicked intent carries one.
                val action = (intent as OrderDetailIntent.OnBillingAddressClicked).appAction
                if (action != null) {
                    delegate.emit(action)
                }
            }
            11 -> {
                val (_, state) = value as Pair<*, *>
                val orderViewData = (state as OrderDetailViewState).orderViewData.dataOrNull() as OrderViewData?
                val refundData = orderViewData?.selectedPart?.refund as? RefundViewData.Available
                // Both the refund action and the account info come from the selected refund
                // option. Either one missing aborts, so the validate-and-send params are built
                // only when both are known.
                val refundAction = refundData?.selectedOption?.orderRefundOption?.refundAction
                val accountInfo = refundData?.selectedOption?.accountInfo
                if (refundAction == null || accountInfo == null) {
                    return
                }
                delegate.emit(
                    ValidateAndSendRefundParams(
                        action = refundAction,
                        info = accountInfo,
                    ),
                )
            }
            12 -> {
                val (intent, _) = value as Pair<*, *>
                // Forwards the intent's account list only when it is non-null.
                val bankAccounts = (intent as OrderDetailIntent.OnPickAccountClicked).value
                if (bankAccounts != null) {
                    delegate.emit(bankAccounts)
                }
            }
            13 -> {
                val (intent, state) = value as Pair<*, *>
                // Unlike cases 8, 9 and 11, any refund variant is forwarded here, paired with the
                // picked prefilled values.
                val prefilledValues = (intent as OrderDetailIntent.OnAccountPicked).values
                val orderViewData = (state as OrderDetailViewState).orderViewData.dataOrNull() as OrderViewData?
                val baseRefundData = orderViewData?.selectedPart?.refund
                if (baseRefundData != null) {
                    val pair = Pair(baseRefundData, prefilledValues)
                    delegate.emit(pair)
                }
            }
            14 -> {
                val viewState = value as OrderDetailViewState
                val orderIdentifier = viewState.orderId
                val orderViewData = viewState.orderViewData.dataOrNull() as OrderViewData?
                val orderNumber = orderViewData?.selectedPart?.partNumber ?: viewState.orderId
                if (orderIdentifier != null && orderNumber != null) {
                    val result = Pair(orderIdentifier, orderNumber)
                    delegate.emit(result)
                }
            }
            15 -> {
                val (_, state) = value as Pair<*, *>
                val orderViewData = (state as OrderDetailViewState).orderViewData.dataOrNull() as OrderViewData?
                val statusShareText = orderViewData?.selectedPart?.statusShareText
                if (statusShareText != null) {
                    delegate.emit(statusShareText)
                }
            }
            16 -> {
                val (intent, _) = value as Pair<*, *>
                // The form is read from the intent's action and forwarded only when present.
                val form = (intent as OrderDetailIntent.OnAddAdditionalServiceClicked).action.form
                if (form != null) {
                    delegate.emit(form)
                }
            }
            17 -> {
                val (intent, _) = value as Pair<*, *>
                // Forwards the delivery-address action only when the clicked intent carries one.
                val appAction = (intent as OrderDetailIntent.OnDeliveryAddressClicked).appAction
                if (appAction != null) {
                    delegate.emit(appAction)
                }
            }
            18 -> {
                val action = value as AppAction
                // Every action passes through except one whose app link equals this exact value,
                // which is filtered out here.
                if (action.appLink == "orderChangeAddress") {
                    return
                }
                delegate.emit(action)
            }
            19 -> {
                val (intent, _) = value as Pair<*, *>
                // Forwards the clicked item's product detail action only when it exists.
                val appAction = (intent as OrderDetailIntent.OnItemClicked).item.productDetailAction
                if (appAction != null) {
                    delegate.emit(appAction)
                }
            }
            20 -> {
                val (_, orderId) = value as Pair<*, *>
                // Like case 6, only an OrderDetail id can supply a helpdesk action, here taken
                // from its call-center info.
                val appAction = when (val oid = orderId as OrderId) {
                    is OrderDetail -> oid.callCenterInfo?.helpdeskAction
                    else -> null
                }
                if (appAction != null) {
                    delegate.emit(appAction)
                }
            }
            21 -> {
                // Reads the QR payment action from the selected part's info actions; a null at any
                // step drops the value.
                val qrPaymentAction = (value as StateAndCache).selectedPart?.partInfo?.actions?.qrPaymentAction
                    ?: return
                delegate.emit(qrPaymentAction)
            }
            22 -> {
                // Forwards the view state's order id only when it is set.
                val orderId = (value as OrderDetailViewState).orderId
                if (orderId != null) {
                    delegate.emit(orderId)
                }
            }
            23 -> {
                val paymentMethods = (value as QuickOrderSummaryWithProgress).summary.paymentMethods
                val includesStored = paymentMethods
                    .any { it.storedPaymentMethods.isNotEmpty() }
                // With no stored payment methods at all, every method becomes an option in a
                // single FLAT section with no selection key.
                val sections = if (!includesStored) {
                    val title = LocalizedText.of("")
                    val methods = paymentMethods.map { with(PaymentOptionMapper) { it.toPaymentOption() } }
                    sectionListOf(
                        QuickOrderPaymentMethodSection(
                            name = title,
                            items = SelectableList(methods, null, SectionKind.FLAT),
                        ),
                    )
                } else {
                    // Inside this branch at least one method has stored entries, so the grouping
                    // choice rests on whether more than one method exists.
                    val hasStored = paymentMethods.any { it.storedPaymentMethods.isNotEmpty() }
                    val hasMultiple = paymentMethods.size > 1
                    // Methods get their own titled groups only when several exist and some have stored options.
                    val useGroups = hasStored && hasMultiple
                    val grouped = paymentMethods
                        .map { method ->
                            val (groupId, title) = if (method.storedPaymentMethods.isEmpty() && useGroups) {
                                null to PaymentSectionTexts.withoutStoredMethods
                            } else if (!useGroups) {
                                null to SummaryTexts.paymentMethods
                            } else {
                                method.id to LocalizedText.of(method.name)
                            }
                            val options = method.storedPaymentMethods.map { stored ->
                                val card = stored as? QuickOrderStoredPaymentMethod.StoredCard
                                QuickOrderPaymentMethodOption(
                                    LocalizedText.of(card?.maskedCardNumber ?: method.name),
                                    card?.icon ?: method.icon,
                                    method.priceFormatted,
                                    null,
                                    method.id,
                                    stored.tokenId,
                                )
                            }
                            // Each group lists the plain method option first, followed by its
                            // stored entries.
                            val items = listOf(with(PaymentOptionMapper) { method.toPaymentOption() }) + options
                            groupId to QuickOrderPaymentMethodSection(
                                name = title,
                                items = SelectableList(items, title.hashCode().toString(), SectionKind.SINGLE),
                            )
                        }
                        .sortedWith(SectionComparator())
                        .groupBy { (groupId, section) -> groupId to section.name }
                    // Each merged group flattens the options of its member sections, which assumes
                    // every item value is a QuickOrderPaymentMethodOption. Its selection key joins
                    // the hash of the group key with the hash of the item list.
                    grouped.map { (groupKey, sections) ->
                        val items = sections.flatMap { (_, section) ->
                            section.items.items.map { it.value as QuickOrderPaymentMethodOption }
                        }
                        QuickOrderPaymentMethodSection(
                            name = groupKey.second,
                            items = SelectableList(
                                items,
                                "${groupKey.hashCode()}_${items.hashCode()}",
                                SectionKind.GROUPED,
                            ),
                        )
                    }.toSectionList()
                }
                delegate.emit(PaymentSectionsEvent(sections))
            }
            24 -> {
                // A Success emits its data and an Error rethrows its throwable, which ends the
                // collection with that error. Any other state is ignored.
                val state = value as ResourceState<*>
                when (state) {
                    is ResourceState.Success<*> -> delegate.emit(state.data)
                    is ResourceState.Error -> throw state.throwable
                    else -> {}
                }
            }
            25 -> {
                // Handles resource states the same way as case 24.
                val state = value as ResourceState<*>
                when (state) {
                    is ResourceState.Success<*> -> delegate.emit(state.data)
                    is ResourceState.Error -> throw state.throwable
                    else -> {}
                }
            }
            26 -> {
                // Wraps the picker state into the on-data event with no filtering.
                val state1 = value as QuickOrderPickupPlacePickerState
                delegate.emit(PickupPlacePickerOnData(state1))
            }
            27 -> {
                // Handles the picker state the same way as case 26.
                val state1 = value as QuickOrderPickupPlacePickerState
                delegate.emit(PickupPlacePickerOnData(state1))
            }
            28 -> {
                val (intent, _) = value as Pair<*, *>
                // The whole pair is forwarded unchanged, but only for the view-loaded intent; any
                // other intent is dropped.
                if (intent is CyleFenIntent.OnViewLoaded) {
                    delegate.emit(value)
                }
            }
            else -> {
                // Every case number outside 0 to 28 lands here and requires an OnViewLoaded
                // intent, so any other intent throws ClassCastException.
                val (intent, _) = value as Pair<*, *>
                val form = (intent as CyleFenIntent.OnViewLoaded).form
                delegate.emit(form)
            }
        }
    }
}
