/*
 * Side effect handed to the sink, with the authorization request when available.
 */
package app.auth

import cz.pridador.base.lib.identity.model.auth.request.AuthorizationRequest
import cz.pridador.base.utils.navigation.command.SideEffect

internal data class AuthorizationOutput(
    val sideEffect: SideEffect,
    val request: AuthorizationRequest?,
)
