/*
 * Inputs for one authorization run: the URL to open, account-switch and acr options, and the
 * side-effect sink.
 */
package app.auth

import app.dispatch.AuthUri

internal data class AuthParams(
    val acrValues: String?,
    val clientId: String = "your_client_id",
    val switchAccount: Boolean,
    val authorizationUrl: AuthUri,
    val onSideEffect: suspend (AuthorizationOutput) -> Unit,
)
