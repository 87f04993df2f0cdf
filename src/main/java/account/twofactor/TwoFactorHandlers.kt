/*
 * Callback whose behaviour kind selects for the two-factor view model. Some kinds wrap an incoming
 * flow in a TwoFactorCollectFlow with a fixed mode. Others build reducers that set a side effect
 * or an error message. The remaining kind forwards a focus change as an intent.
 */
package account.twofactor

import app.mvi.createReducer
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountIntent
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import messages.ErrorMessage
import additionalservices.view.ActionEvent
import additionalservices.view.SideEffectStateReducer

class TwoFactorHandlers(
    private val viewModel: TwoFactorAccountViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (this.kind) {
            0 -> TwoFactorCollectFlow(p0 as Flow<*>, viewModel, 3)
            1 -> TwoFactorCollectFlow(p0 as Flow<*>, viewModel, 2)
            2 -> createReducer(viewModel, SideEffectStateReducer(p0 as SideEffect, 17))
            3 -> createReducer(viewModel, ActionEvent(p0 as ErrorMessage?, 26))
            4 -> createReducer(viewModel, ActionEvent(p0 as ErrorMessage, 25))
            5 -> TwoFactorCollectFlow(p0 as Flow<*>, viewModel, 1)
            6 -> TwoFactorCollectFlow(p0 as Flow<*>, viewModel, 0)
            else -> {
                // Any kind not listed reads the argument as an Int slot index and returns Unit.
                // This makes it a plain listener rather than a producer of reducers.
                val focusIndex = p0 as Int
                viewModel.onIntent(TwoFactorAccountIntent.OnFocusChanged(focusIndex))
                Unit
            }
        }
    }
}
