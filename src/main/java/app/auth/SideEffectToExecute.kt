/*
 * A flow state holding a side effect to run, its cancellability, and any authorization request
 * still pending.
 */
package app.auth

import cz.pridador.base.lib.identity.model.auth.request.AuthorizationRequest
import cz.pridador.base.utils.navigation.command.SideEffect

data class SideEffectToExecute(
    val sideEffect: SideEffect,
    val isCancellable: Boolean,
    val pendingAuthorizationRequest: AuthorizationRequest?
) : FlowStateBase()
