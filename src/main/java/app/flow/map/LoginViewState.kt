/*
 * Login screen state as a data class, so updates are made through copy. Every field has a default,
 * which starts with no pending authorization request and a do-nothing side effect.
 */
package app.flow.map

import app.mvi.Response
import cz.pridador.base.lib.identity.model.auth.request.AuthorizationRequest
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class LoginViewState(
    val isCancellable: Boolean = false,
    val isResultReceived: Boolean = false,
    val pendingAuthorizationRequest: AuthorizationRequest? = null,
    override val sideEffect: SideEffect = SideEffect.doNothing()
) : SideEffectViewState, Response
