/*
 * Pairs the state sent with an end-session request with the callback result that came back, so the
 * two can be checked together.
 */
package app.identity.logout

import auth.callback.AuthCommandResult

data class CallbackParams(
    val stateToVerify: String,
    val callbackResult: AuthCommandResult,
) {
    override fun toString(): String = "Params(stateToVerify=$stateToVerify, callbackResult=$callbackResult)"
}
