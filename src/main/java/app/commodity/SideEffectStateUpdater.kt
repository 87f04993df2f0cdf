/*
 * Applies a side effect to one of many screen view states, with kind picking both the state type
 * and the merge rule. Three rules recur: a null side effect keeps the current one (data ?:
 * state.sideEffect), clears it (data), or becomes SideEffect.doNothing(). Many branches also hide
 * the progress dialog. The state passed in must match the type for kind, or the cast fails.
 */
package app.commodity

import app.account.AccountState
import sellelia.SelectDeliveryAddressViewState
import app.b2b.sideeffect.AttachmentsHolder
import box2box.recipient.reducer.RecipientViewState
import buyback.BuybackSpecificationViewState
import app.checkout.state.CheckoutViewState
import app.complaint.detail.ComplaintDetailViewState
import app.galsalix.GalsaLixViewState
import app.flow11.ComparisonPickProductViewState
import googlepay.proxy.GooglePayProxyViewState
import app.navigation10.CommodityBenchmarkViewState
import app.order.dropshipment.OrderDropshipmentCancelViewState
import app.shop.emit.InstallmentsCalculatorViewState
import cz.pridador.base.utils.navigation.command.DismissModalsAndNavigateCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import startorder.StartOrderViewState

/**
 * The branches yield unrelated state types, so the when is inferred as Any, and the suppressed
 * warnings come from that.
 */
@Suppress("IMPLICIT_CAST_TO_ANY", "USELESS_CAST")
class SideEffectStateUpdater(private val data: SideEffect?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(oldState: Any?): Any? {
        return when (kind) {
            // A null never wipes a pending effect here. With old side effect X and null data, the
            // result keeps X and sets progressDialogVisible to false.
            0 -> {
                val state = oldState as CommodityManualsViewState
                state.copy(sideEffect = data ?: state.sideEffect, progressDialogVisible = false)
            }
            // Data is written as is, so a null clears any pending side effect.
            1 -> {
                val state = oldState as CommodityManualsViewState
                state.copy(sideEffect = data, progressDialogVisible = false)
            }
            // A null becomes SideEffect.doNothing(), so after this branch the side effect is never
            // null.
            2 -> {
                val state = oldState as SelectDeliveryAddressViewState
                state.copy(sideEffect = data ?: SideEffect.doNothing())
            }
            3 -> {
                val state = oldState as RecipientViewState
                state.copy(sideEffect = data)
            }
            4 -> {
                val state = oldState as BuybackSpecificationViewState
                state.copy(sideEffect = data ?: state.sideEffect, progressDialogVisible = false)
            }
            5 -> {
                val state = oldState as CheckoutViewState
                state.copy(progressDialogVisible = false, sideEffect = data ?: state.sideEffect)
            }
            // The message is cleared whatever data holds.
            6 -> {
                val state = oldState as AccountState
                state.copy(sideEffect = data ?: state.sideEffect, message = null)
            }
            7 -> {
                val state = oldState as ComplaintDetailViewState
                state.copy(sideEffect = data)
            }
            8 -> {
                val state = oldState as ComplaintDetailViewState
                state.copy(sideEffect = data)
            }
            9 -> {
                val state = oldState as GalsaLixViewState
                state.copy(sideEffect = data ?: state.sideEffect, progressDialogVisible = false)
            }
            10 -> {
                val state = oldState as GalsaLixViewState
                state.copy(sideEffect = data, progressDialogVisible = false)
            }
            11 -> {
                val state = oldState as ComparisonPickProductViewState
                state.copy(sideEffect = data, progressDialogVisible = false)
            }
            12 -> {
                val state = oldState as ComparisonPickProductViewState
                state.copy(sideEffect = data, progressDialogVisible = false)
            }
            13 -> {
                val state = oldState as ComparisonPickProductViewState
                state.copy(sideEffect = data)
            }
            14 -> {
                val state = oldState as GooglePayProxyViewState
                state.copy(sideEffect = data ?: state.sideEffect, progressDialogVisible = false)
            }
            15 -> {
                val state = oldState as GooglePayProxyViewState
                state.copy(sideEffect = data, progressDialogVisible = false)
            }
            16 -> {
                val state = oldState as GooglePayProxyViewState
                state.copy(sideEffect = data)
            }
            // The message is cleared even when data is null.
            17 -> {
                val state = oldState as CommodityBenchmarkViewState
                state.copy(sideEffect = data, message = null)
            }
            // A non-null effect is wrapped in DismissModalsAndNavigateCommand. A null one returns
            // the same state object, message included, unlike kind 17.
            18 -> {
                val state = oldState as CommodityBenchmarkViewState
                if (data != null) {
                    state.copy(sideEffect = DismissModalsAndNavigateCommand(data), message = null)
                } else {
                    state
                }
            }
            19 -> {
                val state = oldState as OrderDropshipmentCancelViewState
                state.copy(progressDialogVisible = false, sideEffect = data)
            }
            // isSubmitting is reset in both cases. A null data marks the state completed and keeps
            // the old side effect. A non-null data leaves isCompleted false and stores the new
            // effect.
            20 -> {
                val state = oldState as OrderDropshipmentCancelViewState
                state.copy(
                    isSubmitting = false,
                    isCompleted = data == null,
                    sideEffect = data ?: state.sideEffect
                )
            }
            21 -> {
                val state = oldState as OrderDropshipmentCancelViewState
                state.copy(progressDialogVisible = false, sideEffect = data ?: state.sideEffect)
            }
            22 -> {
                val state = oldState as InstallmentsCalculatorViewState
                state.copy(sideEffect = data ?: state.sideEffect, progressDialogVisible = false)
            }
            23 -> {
                val state = oldState as InstallmentsCalculatorViewState
                state.copy(sideEffect = data, progressDialogVisible = false)
            }
            24 -> {
                val state = oldState as StartOrderViewState
                state.copy(progressDialogVisible = false, sideEffect = data)
            }
            25 -> {
                val state = oldState as StartOrderViewState
                state.copy(sideEffect = data)
            }
            26 -> {
                val state = oldState as StartOrderViewState
                state.copy(progressDialogVisible = false, sideEffect = data ?: state.sideEffect)
            }
            27 -> {
                val state = oldState as StartOrderViewState
                state.copy(progressDialogVisible = false, sideEffect = data)
            }
            // Works like kind 2, mapping null to SideEffect.doNothing(), but also hides the
            // progress dialog.
            28 -> {
                val state = oldState as StartOrderViewState
                state.copy(progressDialogVisible = false, sideEffect = data ?: SideEffect.doNothing())
            }
            else -> {
                val state = oldState as AttachmentsHolder
                state.copy(sideEffect = data, progressDialogVisible = false)
            }
        }
    }
}
