/*
 * Routes one-argument callbacks of the change password screen to its view model by index: 0 to 2
 * send the edited current, new and confirmation text as intents and return Unit, 3 builds a
 * reducer from a localized text, and any other index wraps a flow in MappingFlow.
 */
package app.account.actions

import app.resource.LocalizedText
import app.mvi.createReducer
import app.reviewlist.MappingFlow
import changepassword.state.BririNo
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordIntent
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Callbacks of the change password screen; [index] selects which one this instance runs.
 */
class FunctionWrapper4(
    @JvmField val viewModel: ChangePasswordViewModel,
    @JvmField val index: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts p1 to the type it needs, so an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            viewModel.onIntent(ChangePasswordIntent.OnCurrentPasswordChanged(p1 as String))
            Unit
        }
        1 -> {
            viewModel.onIntent(ChangePasswordIntent.OnNewPasswordChanged(p1 as String))
            Unit
        }
        2 -> {
            viewModel.onIntent(ChangePasswordIntent.OnNewPasswordConfirmChanged(p1 as String))
            Unit
        }
        3 -> createReducer(viewModel, BririNo(p1 as LocalizedText, 0))
        else -> MappingFlow(p1 as Flow<*>, viewModel, 9)
    }
}
