/*
 * Bundles a request, the URL the tab returned and the side-effect sink for
 * AuthorizationCallbackHandler.
 */
package app.auth

import app.dispatch.AuthUri
import cz.pridador.base.lib.identity.model.auth.request.AuthorizationRequest

internal data class SideEffectParams(
    val request: AuthorizationRequest,
    val callbackUrl: AuthUri,
    val onSideEffect: suspend (AuthorizationOutput) -> Unit,
)
