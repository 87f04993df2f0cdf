/*
 * Turns one incoming value into a reducer for the installments calculator view model, choosing the
 * cast and the updater by the kind fixed at construction. Kinds 0 to 7 each cast the value to one
 * expected type and wrap it in an updater with a constant tag. Any other kind treats the value as
 * an InstallmentResult. A null or mismatched value makes the cast throw.
 */
package app.shop.emit

import app.b2b.attachments2.StateUpdater
import app.cart2.BririNo
import app.commodity.SideEffectStateUpdater
import app.complaint.detail.LoadingStateUpdater
import app.installments.InstallmentResult
import app.mvi.createReducer
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

internal class InstallmentsCalculatorActionMapper(
    private val viewModel: InstallmentsCalculatorViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0, 2 and 4 all expect a SideEffect and differ only in the tag passed on. Kinds 1 and 5
     * pair the same way for LocalizedText, and kinds 3 and 7 for ResourceStateBase.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val effect = value as SideEffect
            viewModel.createReducer(SideEffectStateUpdater(effect, 21))
        }

        1 -> {
            val text = value as LocalizedText
            viewModel.createReducer(LoadingStateUpdater(text, 6))
        }

        2 -> {
            val effect = value as SideEffect
            viewModel.createReducer(SideEffectStateUpdater(effect, 20))
        }

        3 -> {
            val resourceState = value as ResourceStateBase
            viewModel.createReducer(StateUpdater(resourceState, 8))
        }

        4 -> {
            val effect = value as SideEffect
            viewModel.createReducer(SideEffectStateUpdater(effect, 19))
        }

        5 -> {
            val text = value as LocalizedText
            viewModel.createReducer(LoadingStateUpdater(text, 5))
        }

        6 -> {
            val state = value as InstallmentCalculatorState
            viewModel.createReducer(BririNo(8, state))
        }

        7 -> {
            val resourceState = value as ResourceStateBase
            viewModel.createReducer(StateUpdater(resourceState, 9))
        }

        else -> {
            // Every kind outside 0 to 7, negative ones included, lands here.
            val output = value as InstallmentResult
            viewModel.createReducer(BririNo(9, output))
        }
    }
}
