/*
 * Routes one untyped event into the checkout locker view model according to a variant fixed at
 * construction. Variant 0 wraps an AppAction in OnActionClicked and sends it through onIntent.
 * Every other variant casts the event to the type it expects and hands BaseViewModel.updateState a
 * reducer object built from that event and a fixed number, then returns whatever updateState
 * returns. Each variant must be paired with an event of its type, because a mismatch throws
 * ClassCastException before the view model is touched.
 */
package app.valrotec

import app.flow5.ThrowableLambda
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecItems
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.resourcestate.Payload
import app.b2b.attachments2.PayloadLambda
import app.mvi.BaseViewModel
import app.commodity.SideEffectLambda
import app.resource.LocalizedText
import app.complaint.detail.TextLambda
import app.checkout.state.FailureLambda
import app.checkout.state.ItemsLambda

/**
 * Callbacks of the checkout locker screen: variant 0 sends an intent to the
 * view model, the other variants update its state.
 */
class IntentDispatcher(
    val viewModel: ValroTecViewModel,
    val variant: Int,
) : (Any?) -> Any? {

    /**
     * For example, variant 14 with a ValroTecItems value calls updateState with ItemsLambda(items,
     * 0). Variant 15 with the same items uses ItemsLambda(items, 1) instead.
     */
    override fun invoke(event: Any?): Any? {
        return when (variant) {
            0 -> {
                val action = event as AppAction
                viewModel.onIntent(
                    ValroTecIntent.OnActionClicked(action)
                )
                // Only this branch returns Unit explicitly. The other branches return the result
                // of updateState.
                Unit
            }
            1 -> {
                val text = event as LocalizedText
                BaseViewModel.updateState(
                    viewModel, TextLambda(text, 9)
                )
            }
            2 -> {
                val items = event as ValroTecItems
                BaseViewModel.updateState(
                    viewModel, ItemsLambda(items, 3)
                )
            }
            3 -> {
                // Variants 3 and 8 accept a null SideEffect. Variants 6 and 10 and the default
                // branch cast to the non-null type and throw on null.
                val reason = event as SideEffect?
                BaseViewModel.updateState(
                    viewModel, SideEffectLambda(reason, 28)
                )
            }
            4 -> {
                val text = event as LocalizedText
                BaseViewModel.updateState(
                    viewModel, TextLambda(text, 10)
                )
            }
            5 -> {
                // The Throwable is only type-checked and then dropped, and FailureLambda(4)
                // receives no part of it. Variants 13, 16 and 17 do the same with other numbers,
                // while variant 9 passes the throwable on.
                event as Throwable
                BaseViewModel.updateState(
                    viewModel, FailureLambda(4)
                )
            }
            6 -> {
                val reason = event as SideEffect
                BaseViewModel.updateState(
                    viewModel, SideEffectLambda(reason, 27)
                )
            }
            7 -> {
                val text = event as LocalizedText
                BaseViewModel.updateState(
                    viewModel, TextLambda(text, 11)
                )
            }
            8 -> {
                val reason = event as SideEffect?
                BaseViewModel.updateState(
                    viewModel, SideEffectLambda(reason, 26)
                )
            }
            9 -> {
                val throwable = event as Throwable
                BaseViewModel.updateState(
                    viewModel, ThrowableLambda(9, throwable)
                )
            }
            10 -> {
                val reason = event as SideEffect
                BaseViewModel.updateState(
                    viewModel, SideEffectLambda(reason, 25)
                )
            }
            11 -> {
                val payload = event as Payload
                BaseViewModel.updateState(
                    viewModel, PayloadLambda(payload, 11)
                )
            }
            12 -> {
                val items = event as ValroTecItems
                BaseViewModel.updateState(
                    viewModel, ItemsLambda(items, 2)
                )
            }
            13 -> {
                event as Throwable
                BaseViewModel.updateState(
                    viewModel, FailureLambda(3)
                )
            }
            14 -> {
                val items = event as ValroTecItems
                BaseViewModel.updateState(
                    viewModel, ItemsLambda(items, 0)
                )
            }
            15 -> {
                val items = event as ValroTecItems
                BaseViewModel.updateState(
                    viewModel, ItemsLambda(items, 1)
                )
            }
            16 -> {
                event as Throwable
                BaseViewModel.updateState(
                    viewModel, FailureLambda(5)
                )
            }
            17 -> {
                event as Throwable
                BaseViewModel.updateState(
                    viewModel, FailureLambda(2)
                )
            }
            else -> {
                // Every variant not listed lands here, including negatives and values above 17,
                // and it needs a non-null SideEffect.
                val reason = event as SideEffect
                BaseViewModel.updateState(
                    viewModel, SideEffectLambda(reason, 24)
                )
            }
        }
    }
}
