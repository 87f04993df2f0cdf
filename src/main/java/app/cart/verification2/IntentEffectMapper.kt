/*
 * Splits one upstream flow into narrower streams: this FlowCollector wraps a downstream collector,
 * and an integer kind fixed at construction picks one transformation per incoming value. Some
 * kinds only pass the same IntentEvent through when its intent has one type. Others unpack params,
 * hrefs, bank ID requests, side effects or a finish command and emit those instead. Every cast is
 * unchecked, so each kind needs upstream to deliver exactly the shape it expects, and several
 * instances with different kinds are needed to split one source.
 */
package app.cart.verification2

import app.flow19.BankIdFlowRequest
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.IntentEvent
import app.mvi.LoadedState2
import app.cart.verification2.UserVerificationViewState
import cz.pridador.base.api.cart.summary.navigation.model.userverification.UserVerificationParams
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationIntent
import cz.pridador.base.lib.courier.tracking.viewmodel.CourierTrackingMapIntent
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanIntent
import cz.pridador.base.utils.navigation.command.FinishCommand

/**
 * Filters or maps intent/state values into [downstream]; [kind] selects the transformation.
 */
class IntentEffectMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Runs in the caller's coroutine and calls downstream.emit at most once per value, so
     * downstream backpressure suspends the upstream emitter.
     */
    override suspend fun emit(value: Any?) {
        // Kinds 0–7, 19–23, 27, 28 and else are pure filters that forward the unchanged event; any
        // kind outside 0–28 falls to else, so kind 42 behaves like 27.
        when (kind) {
            0 ->
                if ((value as IntentEvent<*, *>).intent is UserVerificationIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            1 ->
                if ((value as IntentEvent<*, *>).intent is UserVerificationIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            2 ->
                if ((value as IntentEvent<*, *>).intent is UserVerificationIntent.OnBankIdSuccess) {
                    downstream.emit(value)
                }
            3 ->
                if ((value as IntentEvent<*, *>).intent is UserVerificationIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            4 ->
                if ((value as IntentEvent<*, *>).intent is UserVerificationIntent.OnBankIdSuccess) {
                    downstream.emit(value)
                }
            5 ->
                if ((value as IntentEvent<*, *>).intent is UserVerificationIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            6 ->
                if ((value as IntentEvent<*, *>).intent is UserVerificationIntent.OnAfterViewResumed) {
                    downstream.emit(value)
                }
            7 ->
                if ((value as IntentEvent<*, *>).intent is UserVerificationIntent.OnBankIdFailed) {
                    downstream.emit(value)
                }
            // Kinds 8 and 9 emit only the href string of the flow action; params of the other bank
            // ID variant make the cast throw.
            8 -> value.let {
                val href = (value as UserVerificationParams.BankId).bankIdFlowAction.href
                downstream.emit(href)
            }
            9 -> value.let {
                val href = (value as UserVerificationParams.BankIdVerifyOnly).bankIdFlowAction.href
                downstream.emit(href)
            }
            10 -> value.let {
                // Kinds 10 and 11 wrap the same flow action into BankIdFlowRequest, and
                // isVerifyOnly is true only for the BankIdVerifyOnly variant.
                downstream.emit(BankIdFlowRequest(flowAction = (value as UserVerificationParams.BankIdVerifyOnly).bankIdFlowAction, isVerifyOnly = true))
            }
            11 -> value.let {
                downstream.emit(BankIdFlowRequest(flowAction = (value as UserVerificationParams.BankId).bankIdFlowAction, isVerifyOnly = false))
            }
            // Kinds 12–14 require an OnViewInitialized intent, or the cast throws, and then route
            // by params subtype, so at most one of them emits for a given event; PhysicalId params
            // reach only kind 14.
            12 -> value.let {
                val params = ((value as IntentEvent<*, *>).intent as UserVerificationIntent.OnViewInitialized).params
                if (params is UserVerificationParams.BankId) downstream.emit(params)
            }
            13 -> value.let {
                val params = ((value as IntentEvent<*, *>).intent as UserVerificationIntent.OnViewInitialized).params
                if (params is UserVerificationParams.BankIdVerifyOnly) downstream.emit(params)
            }
            14 -> value.let {
                val params = ((value as IntentEvent<*, *>).intent as UserVerificationIntent.OnViewInitialized).params
                if (params is UserVerificationParams.PhysicalId) downstream.emit(params)
            }
            15 -> value.let {
                // Kinds 15 and 16 expect an IntentEvent whose state is itself an IntentEvent
                // carrying OnViewInitialized, and whose intent is an IntentEvent carrying
                // UserVerificationViewState, so the params and the confirmation state arrive as one
                // paired value.
                val params = ((((value as IntentEvent<*, *>).state as IntentEvent<*, *>).intent as UserVerificationIntent.OnViewInitialized)).params
                // The safe cast gives null for BankId or PhysicalId params, so verifyOnly can be
                // non-null only for verify-only params whose paired state has a LoadedState2
                // confirmation.
                val verifyOnlyParams = params as? UserVerificationParams.BankIdVerifyOnly
                val verifyOnly = verifyOnlyParams.takeIf { ((value.intent as IntentEvent<*, *>).state as UserVerificationViewState).confirmationState is LoadedState2 }
                if (verifyOnly != null) downstream.emit(verifyOnly)
            }
            16 -> value.let {
                val params = ((((value as IntentEvent<*, *>).state as IntentEvent<*, *>).intent as UserVerificationIntent.OnViewInitialized)).params
                val bankIdParams = params as? UserVerificationParams.BankId
                val confirmed = bankIdParams.takeIf { ((value.intent as IntentEvent<*, *>).state as UserVerificationViewState).confirmationState is LoadedState2 }
                if (confirmed != null) downstream.emit(confirmed)
            }
            17 -> value.let {
                // Kind 17 signals with Unit once confirmation has loaded but the redirect has not
                // succeeded; after bankIdRedirectSuccess turns true, further states emit nothing.
                val state = (value as IntentEvent<*, *>).state as UserVerificationViewState
                if (state.confirmationState is LoadedState2 && !state.bankIdRedirectSuccess) {
                    downstream.emit(Unit)
                }
            }
            18 -> value.let {
                // A null pendingSideEffect emits nothing, while the same non-null side effect
                // carried by successive states is emitted again each time.
                val pendingSideEffect = ((value as IntentEvent<*, *>).state as UserVerificationViewState).pendingSideEffect
                if (pendingSideEffect != null) downstream.emit(pendingSideEffect)
            }
            19 ->
                if ((value as IntentEvent<*, *>).intent is CourierTrackingMapIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            20 ->
                if ((value as IntentEvent<*, *>).intent is CourierTrackingMapIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            21 ->
                if ((value as IntentEvent<*, *>).intent is CourierTrackingMapIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            22 ->
                if ((value as IntentEvent<*, *>).intent is CourierTrackingMapIntent.OnClose) {
                    downstream.emit(value)
                }
            23 ->
                if ((value as IntentEvent<*, *>).intent is CourierTrackingMapIntent.OnOpenPrivacySettings) {
                    downstream.emit(value)
                }
            // Kinds 24 and 25 do not filter: any intent other than OnViewInitialized makes the
            // cast throw, so upstream must already pass only that intent, as kinds 19 and 21 do.
            24 ->
                downstream.emit(
                    (value as IntentEvent<*, *>).intent.let {
                        (it as CourierTrackingMapIntent.OnViewInitialized).params
                    },
                )
            25 ->
                downstream.emit(
                    (value as IntentEvent<*, *>).intent.let {
                        (it as CourierTrackingMapIntent.OnViewInitialized).params
                    },
                )
            // Ignores the value entirely, including null, and emits a fresh FinishCommand for
            // every upstream emission.
            26 -> downstream.emit(FinishCommand())
            27 ->
                if ((value as IntentEvent<*, *>).intent is CalmeVanIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            28 ->
                if ((value as IntentEvent<*, *>).intent is CalmeVanIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            else ->
                if ((value as IntentEvent<*, *>).intent is CalmeVanIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
        }
    }
}
