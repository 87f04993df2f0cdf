/*
 * Turns one value into a login view-model reducer, picking the state transform by mode. Mode 0
 * wraps a FlowStateBase in a StateUpdater, and mode 1 wraps a SideEffect in a
 * SideEffectStateReducer. Any other mode checks that the value is a ResourceStateBase and then
 * discards it.
 */
package app.flow.map

import additionalservices.view.SideEffectStateReducer
import app.admin.login.StateUpdater
import app.auth.FlowStateBase
import app.intent.mapping.BririNoFunction
import app.resourcestate.ResourceStateBase
import cz.pridador.base.lib.identity.viewmodel.login.LoginViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

class LoginSideEffectMapper(
    val loginViewModel: LoginViewModel,
    val mode: Int
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val updater = StateUpdater(kind = 18, payload = p1 as FlowStateBase)
                return loginViewModel.createReducer(updater)
            }
            1 -> {
                val updater = SideEffectStateReducer(p1 as SideEffect, 23)
                return loginViewModel.createReducer(updater)
            }
            else -> {
                // This cast only checks the type, so a mismatch throws before any reducer is
                // created.
                p1 as ResourceStateBase
                return loginViewModel.createReducer(BririNoFunction(23))
            }
        }
    }

}
