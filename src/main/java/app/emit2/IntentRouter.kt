/*
 * Filters and maps the values of a flow of pairs, whose first element is an intent and whose
 * second is related data, before handing them to a downstream collector. Each instance is fixed to
 * one behaviour by its kind. Most kinds either forward a whole pair when its intent has a given
 * type, or pull one field out of it and forward only that. Kind 3 instead converts reservation
 * params into an Input. Every cast is unchecked, so a value of an unexpected shape throws
 * ClassCastException rather than being skipped.
 */
package app.emit2

import cz.pridador.base.lib.order.checkout.locker.model.data.LockerReservationParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationIntent
import cz.pridador.base.lib.order.viewmodel.orders.OrderIntent
import kotlinx.coroutines.flow.FlowCollector
import locker.open.Input
import app.order.flow.OrderViewState

/**
 * Filters (intent, state) pairs or maps them to derived values and passes the result
 * to [next]; [kind] selects which filter or mapping is applied.
 */
class IntentRouter(
    next: FlowCollector<Any?>,
    kind: Int,
) : FlowCollector<Any?> {
    /**
     * Selects the branch in emit. Kinds 0 to 28 have their own branches, and any other number,
     * such as 29 or -1, takes the permission mapping in the else branch.
     */
    val kind: Int
    val next: FlowCollector<Any?>

    init {
        this.kind = kind
        this.next = next
    }

    /**
     * Runs in the caller's coroutine, so it returns only after next has handled any forwarded
     * value. A value that is filtered out returns at once without calling next.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The whole pair is forwarded, not just the intent. A pair with a different first
            // element is dropped silently, but a non-Pair value throws.
            0 -> if ((value as Pair<*, *>).first is LockerReservationIntent.OnViewInitialized) next.emit(value)
            1 -> if ((value as Pair<*, *>).first is LockerReservationIntent.OnSheetClosed) next.emit(value)
            2 -> {
                // Expects a pair nested in the second slot, whose own first element is
                // OnViewInitialized.
                val sourceEvent = (value as Pair<*, *>).second as Pair<*, *>
                val initIntent = sourceEvent.first as LockerReservationIntent.OnViewInitialized
                // Null params are forwarded as null here, unlike kind 4, which drops them.
                next.emit(initIntent.params)
            }
            3 -> {
                val params = value as LockerReservationParams
                // Passes the params' first two component values to Input, in that order.
                next.emit(Input(params.component1(), params.component2()))
            }
            4 -> {
                val params = (value as Pair<*, *>).first as LockerReservationIntent.OnViewInitialized
                // When params is null, nothing is emitted.
                val passed = params.params ?: return
                next.emit(passed)
            }
            5 -> if ((value as Pair<*, *>).first is OrderIntent.OnViewInitialized) next.emit(value)
            6 -> if ((value as Pair<*, *>).first is OrderIntent.OnQrPaymentClicked) next.emit(value)
            7 -> if ((value as Pair<*, *>).first is OrderIntent.OnDocumentClicked) next.emit(value)
            8 -> if ((value as Pair<*, *>).first is OrderIntent.OnViewInitialized) next.emit(value)
            9 -> if ((value as Pair<*, *>).first is OrderIntent.OnOrdersToBottomScrolled) next.emit(value)
            10 -> if ((value as Pair<*, *>).first is OrderIntent.OnPurchasedGoodsToBottomScrolled) next.emit(value)
            11 -> if ((value as Pair<*, *>).first is OrderIntent.OnNavigationClicked) next.emit(value)
            12 -> if ((value as Pair<*, *>).first is OrderIntent.OnHideCancelledChanged) next.emit(value)
            13 -> if ((value as Pair<*, *>).first is OrderIntent.OnHideCancelledChanged) next.emit(value)
            14 -> if ((value as Pair<*, *>).first is OrderIntent.OnLoginClicked) next.emit(value)
            15 -> if ((value as Pair<*, *>).first is OrderIntent.OnRegisterClicked) next.emit(value)
            16 -> if ((value as Pair<*, *>).first is OrderIntent.OnReloadInvoked) next.emit(value)
            17 -> if ((value as Pair<*, *>).first is OrderIntent.OnPermissionAsked) next.emit(value)
            18 -> if ((value as Pair<*, *>).first is OrderIntent.OnOrderItemAppeared) next.emit(value)
            19 -> if ((value as Pair<*, *>).first is OrderIntent.OnSwitchOrderItemsInvoked) next.emit(value)
            20 -> if ((value as Pair<*, *>).first is OrderIntent.OnSearchCanceled) next.emit(value)
            21 -> if ((value as Pair<*, *>).first is OrderIntent.OnRefreshInvoked) next.emit(value)
            22 -> if ((value as Pair<*, *>).first is OrderIntent.OnReloadInvoked) next.emit(value)
            23 -> if ((value as Pair<*, *>).first is OrderIntent.OnActionClicked) next.emit(value)
            24 -> if ((value as Pair<*, *>).first is OrderIntent.OnMapActionClicked) next.emit(value)
            25 -> if ((value as Pair<*, *>).first is OrderIntent.OnCourierTrackingClicked) next.emit(value)
            26 -> {
                // The second element must be an OrderViewState; only its selected order type goes
                // downstream.
                val source = (value as Pair<*, *>).second as OrderViewState
                next.emit(source.selectedOrderType)
            }
            27 -> {
                val intent = (value as Pair<*, *>).first as OrderIntent.OnLoginClicked
                next.emit(intent.redirectParams)
            }
            28 -> {
                val intent = (value as Pair<*, *>).first as OrderIntent.OnRegisterClicked
                next.emit(intent.redirectParams)
            }
            else -> {
                // Assumes the intent is OnPermissionAsked, and any other intent throws.
                val intent = (value as Pair<*, *>).first as OrderIntent.OnPermissionAsked
                next.emit(intent.permission)
            }
        }
    }
}
