/*
 * Converts one untyped value into a call on CartSummaryViewModel, choosing the action by the
 * integer kind fixed at construction. This lets one class stand in for many different one-argument
 * callbacks. Kinds 0–3 and 11 send a CartSummaryIntent through onIntent. Most other kinds wrap the
 * value in an update object and return a reducer from BaseViewModel.createReducer; the rest return
 * a UseCaseStateBinding, a LaunchCommand or a phone command. The caller must supply the value type
 * each kind expects.
 */
package cart.summary.ui

import actionresult.ActionResult
import chaining.Commands
import cz.pridador.base.api.account.navigation.model.UserStudentCard
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.navigation.command.SideEffect
import deliveries.DeliveryFormUpdate
import effects.SideEffectUpdate
import errors.ErrorUpdate
import launching.LaunchCommand
import app.mvi.BaseViewModel
import navigation.reference.NavigationReference
import phones.PhoneStateUpdate
import presets.PresetUpdate
import relay.ResultRelay
import results.ResultUpdate
import screenresult.ScreenResult
import screens.ScreenResultUpdate
import summaryoutput.CartSummaryOutput
import updaters.ForwardedUpdate
import kotlinx.coroutines.flow.Flow
import usecasestate.UpdaterBinding
import usecasestate.UseCaseStateBinding

// kind selects which of the view model callbacks this instance performs
class SummaryIntentMapper(
    val viewModel: CartSummaryViewModel,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Every branch casts value without checking, so a wrong type throws. Only kinds 18 and 22 let
     * null through. For example, kind 0 with "abc" sends OnDeliveryNoteChanged("abc") and returns
     * Unit, while kind 0 with an Int throws.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kinds 0 to 3 only forward an intent and return Unit, so the caller gets no command
            // back.
            0 -> {
                viewModel.onIntent(CartSummaryIntent.OnDeliveryNoteChanged(value as String))
                return Unit
            }
            1 -> {
                viewModel.onIntent(CartSummaryIntent.OnDeliveryPhonePrefixChanged(value as String))
                return Unit
            }
            2 -> {
                viewModel.onIntent(CartSummaryIntent.OnNavigationClicked(value as NavigationReference))
                return Unit
            }
            3 -> {
                viewModel.onIntent(CartSummaryIntent.OnDeliveryFormCheckChanged(value as Boolean))
                return Unit
            }
            4 -> {
                value as ScreenResult
                return BaseViewModel.createReducer(viewModel, PresetUpdate(19))
            }
            // Kinds 5, 7 and 26 each wrap a Flow in a UseCaseStateBinding for the same view model;
            // they differ only in the last argument (2, 1 and 0).
            5 -> return UseCaseStateBinding(value as Flow<Any?>, viewModel, 2)
            6 -> return BaseViewModel.createReducer(viewModel, ForwardedUpdate(value as Function1<*, *>, 19))
            7 -> return UseCaseStateBinding(value as Flow<Any?>, viewModel, 1)
            // Kinds 8 and 25, and every kind not listed (including negatives and numbers above
            // 28), wrap a three-argument function in an UpdaterBinding inside a LaunchCommand,
            // with 2, 0 and 1 respectively.
            8 -> return LaunchCommand(UpdaterBinding(viewModel, value as Function3<*, *, *, *>, 2))
            // Kind 9 goes through phoneCommand instead of createReducer, and unlike kind 27 it
            // returns that single command.
            9 -> return viewModel.phoneCommand(PhoneStateUpdate(value as PhoneFormFieldState, 5))
            // SideEffectUpdate is used by kinds 10, 13, 15, 18 and 20 with different numbers; only
            // kind 18 accepts a null side effect.
            10 -> return BaseViewModel.createReducer(viewModel, SideEffectUpdate(value as SideEffect, 13))
            // Unlike kinds 0–3, this branch returns viewModel.noCommand instead of Unit after
            // sending the intent.
            11 -> {
                viewModel.onIntent(CartSummaryIntent.OnIsicFormResult(value as UserStudentCard))
                return viewModel.noCommand
            }
            // ResultRelay receives the view model as its own argument as well as through
            // createReducer.
            12 -> return BaseViewModel.createReducer(viewModel, ResultRelay(value as ActionResult, 27, viewModel))
            13 -> return BaseViewModel.createReducer(viewModel, SideEffectUpdate(value as SideEffect, 14))
            14 -> return BaseViewModel.createReducer(viewModel, ResultRelay(value as CartSummaryOutput, 28, viewModel))
            15 -> return BaseViewModel.createReducer(viewModel, SideEffectUpdate(value as SideEffect, 11))
            16 -> return BaseViewModel.createReducer(viewModel, ResultUpdate(value as ActionResult, 21))
            17 -> return BaseViewModel.createReducer(viewModel, ScreenResultUpdate(value as ScreenResult, 17))
            18 -> return BaseViewModel.createReducer(viewModel, SideEffectUpdate(value as SideEffect?, 10))
            // ErrorUpdate takes its number first and the Throwable second, the reverse of the
            // other update types.
            19 -> return BaseViewModel.createReducer(viewModel, ErrorUpdate(12, value as Throwable))
            20 -> return BaseViewModel.createReducer(viewModel, SideEffectUpdate(value as SideEffect, 12))
            21 -> return BaseViewModel.createReducer(viewModel, ErrorUpdate(13, value as Throwable))
            22 -> return BaseViewModel.createReducer(viewModel, DeliveryFormUpdate(28, value as DeliveryForm?))
            23 -> return BaseViewModel.createReducer(viewModel, ScreenResultUpdate(value as ScreenResult, 18))
            24 -> return BaseViewModel.createReducer(viewModel, ForwardedUpdate(value as Function1<*, *>, 18))
            25 -> return LaunchCommand(UpdaterBinding(viewModel, value as Function3<*, *, *, *>, 0))
            26 -> return UseCaseStateBinding(value as Flow<Any?>, viewModel, 0)
            27 -> {
                // The same state feeds two updates, numbered 6 and 7, and Commands.combine returns
                // the reducer and the phone change command as one result.
                val state = value as PhoneFormFieldState
                return Commands.combine(
                    BaseViewModel.createReducer(viewModel, PhoneStateUpdate(state, 6)),
                    viewModel.phoneChangeCommand(PhoneStateUpdate(state, 7)),
                )
            }
            28 -> return BaseViewModel.createReducer(viewModel, ForwardedUpdate(value as Function1<*, *>, 17))
            else -> return LaunchCommand(UpdaterBinding(viewModel, value as Function3<*, *, *, *>, 1))
        }
    }
}
