/*
 * Filters and maps a coroutine Flow whose values are pairs with an order-detail intent as their
 * first element. Modes 0–19 are type gates that forward the pair only when its intent matches.
 * Every other mode emits a derived value for each input: a field read from the intent, or a fixed
 * analytics event. The instance keeps no mutable state, so its behaviour is fixed by the mode
 * given at construction.
 */
package order.flow

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

/**
 * Collector shared by several intent pipelines; [mode] picks whether an intent of one type is
 * passed through unchanged, or which value is derived from it and emitted downstream.
 */
class OrderDetailIntentFilter(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every incoming value must be a Pair, or this cast throws; the second element is never
        // read here.
        val intent = (value as Pair<*, *>).first
        // Gate modes forward the whole pair rather than the bare intent, so a later stage still
        // has the second element; an intent of another type is dropped and nothing is emitted.
        when (mode) {
            0 -> if (intent is OrderDetailIntent.OnBankTransferDetailsCopy) downstream.emit(value)
            1 -> if (intent is OrderDetailIntent.OnTransferPaymentShow) downstream.emit(value)
            2 -> if (intent is OrderDetailIntent.OnSignInClicked) downstream.emit(value)
            3 -> if (intent is OrderDetailIntent.OnNavigationClicked) downstream.emit(value)
            4 -> if (intent is OrderDetailIntent.OnRefundAccountChanged) downstream.emit(value)
            5 -> if (intent is OrderDetailIntent.OnRefundBankCodeChanged) downstream.emit(value)
            6 -> if (intent is OrderDetailIntent.OnRefundClicked) downstream.emit(value)
            7 -> if (intent is OrderDetailIntent.OnPickAccountClicked) downstream.emit(value)
            8 -> if (intent is OrderDetailIntent.OnAccountPicked) downstream.emit(value)
            9 -> if (intent is OrderDetailIntent.OnOrderSplitActionClicked) downstream.emit(value)
            10 -> if (intent is OrderDetailIntent.OnReloadInvoked) downstream.emit(value)
            11 -> if (intent is OrderDetailIntent.OnFailedPaymentInvoked) downstream.emit(value)
            12 -> if (intent is OrderDetailIntent.OnShareStatusClicked) downstream.emit(value)
            13 -> if (intent is OrderDetailIntent.OnRemoveItemClicked) downstream.emit(value)
            14 -> if (intent is OrderDetailIntent.OnAddAdditionalServiceClicked) downstream.emit(value)
            15 -> if (intent is OrderDetailIntent.OnMilestonesExpandClicked) downstream.emit(value)
            16 -> if (intent is OrderDetailIntent.OnOrderCreatedConfirmationDismissed) downstream.emit(value)
            17 -> if (intent is OrderDetailIntent.OnViewInitialized) downstream.emit(value)
            18 -> if (intent is OrderDetailIntent.OnRefreshInvoked) downstream.emit(value)
            19 -> if (intent is OrderDetailIntent.OnToolbarArrowClicked) downstream.emit(value)
            // Modes 20, 21 and 25–28 cast without checking, so the intent must already be of the
            // named type or a ClassCastException is thrown; for example, a pair passed by mode 9's
            // gate fits mode 20.
            20 ->
                downstream.emit((intent as OrderDetailIntent.OnOrderSplitActionClicked).action.form)
            21 ->
                downstream.emit((intent as OrderDetailIntent.OnDownloadQrClicked).qrUrl)
            // Modes 22–24 ignore the intent and emit one new DETAIL-sourced event per input value.
            22 ->
                downstream.emit(OrderAnalyticsEvent.BankTransferDetailsShow(OrderAnalyticsEvent.BankTransferSource.DETAIL))
            23 ->
                downstream.emit(OrderAnalyticsEvent.BankTransferDetailsCopyClick(OrderAnalyticsEvent.BankTransferSource.DETAIL))
            24 ->
                downstream.emit(OrderAnalyticsEvent.BankTransferPaymentShow(OrderAnalyticsEvent.BankTransferSource.DETAIL))
            25 ->
                downstream.emit((intent as OrderDetailIntent.OnNavigationClicked).navigationReference)
            26 ->
                downstream.emit((intent as OrderDetailIntent.OnOrderSplitActionClicked).action)
            27 ->
                downstream.emit((intent as OrderDetailIntent.OnFailedPaymentInvoked).params)
            // Mode 28 reads action.form like mode 20 does; any mode outside 0–28, including
            // negative ones, falls to the milestones-expand event below.
            28 ->
                downstream.emit((intent as OrderDetailIntent.OnRemoveItemClicked).action.form)
            else ->
                downstream.emit(OrderAnalyticsEvent.OrderDetailMilestonesExpandClick)
        }
    }
}
