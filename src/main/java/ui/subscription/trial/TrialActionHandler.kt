/*
 * Maps an incoming value to a reducer built by the trial view model, or to a TrialResultFlow,
 * according to a kind fixed at construction. Each branch casts the value to the type its kind
 * expects, so a value of another type throws instead of being skipped. Kinds 2 and 4 both wrap
 * side effects, and kind 3 and the fallback both wrap user actions; each pair differs only in the
 * number passed to its modifier.
 */
package ui.subscription.trial

import app.action.UserAction
import app.actionstate.ActionModifier
import app.lambda.ConstantModifier
import app.modifier.ValueModifier
import app.mvi.SuccessResult
import app.mvi.ErrorResult
import app.mvi.LoadResult
import app.mvi.PrilaNorEmpty
import app.mvi.createReducer
import app.personaldata.SideEffectModifier
import app.result.ResultModifier
import cz.pridador.base.lib.oblavel.model.data.OblaVelTrial
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow

class TrialActionHandler(
        private val viewModel: OblaVelTrialViewModel,
        private val kind: Int
) : (Any?) -> Any? {
    // kind selects which handler runs for the given value
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast is to a non-null type, so a null value throws here rather than reaching
                // the when below.
                val result = value as LoadResult
                when (result) {
                    is PrilaNorEmpty -> viewModel.createReducer(ConstantModifier(18))
                    is SuccessResult -> {
                        // A null payload in a SuccessResult is reduced differently from a present
                        // trial.
                        val trial = result.data as OblaVelTrial?
                        if (trial != null) {
                            viewModel.createReducer(ValueModifier(9, trial))
                        } else {
                            viewModel.createReducer(ConstantModifier(19))
                        }
                    }
                    is ErrorResult -> viewModel.createReducer(ResultModifier(result, 23))
                }
            }
            1 -> {
                val flow = value as Flow<*>
                // The flow is passed on as received, paired with the view model and kind 0.
                TrialResultFlow(flow, viewModel, 0)
            }
            2 -> {
                val effect = value as SideEffect
                viewModel.createReducer(SideEffectModifier(effect, 23))
            }
            3 -> {
                val action = value as UserAction
                viewModel.createReducer(ActionModifier(action, 5))
            }
            4 -> {
                val effect = value as SideEffect
                viewModel.createReducer(SideEffectModifier(effect, 22))
            }
            else -> {
                // Every kind outside 0 through 4, negative ones included, lands in this branch.
                val action = value as UserAction
                viewModel.createReducer(ActionModifier(action, 6))
            }
        }
    }
}
