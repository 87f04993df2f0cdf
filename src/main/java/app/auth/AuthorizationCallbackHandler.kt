/*
 * Turns the URL an authorization tab returned into an AuthorizationResult, and wraps any thrown
 * exception in a failed Result. An error parameter is checked first. Then a matching state decides
 * between Success and a missing-code Error. With a foreign state, the URL is either rejected as a
 * state mismatch or passed to the side-effect sink and reported as Cancelled. Failures other than
 * cancellation are also sent to the global error handler when one is set.
 */
package app.auth

import errorhandling.ErrorHandlerHolder

import cz.pridador.base.lib.identity.model.auth.data.AuthorizationResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import core.dispatchers.SharedDispatchers

internal class AuthorizationCallbackHandler : suspend (SideEffectParams) -> Result<AuthorizationResult> {
    override suspend fun invoke(params: SideEffectParams): Result<AuthorizationResult> {
        return runCatching {
            val callbackUrl = params.callbackUrl
            val request = params.request

            val queryParameters = callbackUrl.query
            // Any error parameter, even next to a code, makes the result an Error.
            val error = queryParameters.firstValue("error")
            if (error != null) {
                val map = queryParameters.toMultiMap()
                val errorCode = map["error"]?.firstOrNull()
                val errorMessage = map["error_description"]?.firstOrNull()
                val errorUri = map["error_uri"]?.firstOrNull()

                // An error value that matches no AuthorizationErrorType entry falls back to
                // UNKNOWN; the description and URI stay null when absent.
                return@runCatching AuthorizationResult.Error(
                    request,
                    AuthorizationResult.AuthorizationErrorType.entries.firstOrNull { it.value == errorCode }
                        ?: AuthorizationResult.AuthorizationErrorType.UNKNOWN,
                    errorMessage,
                    errorUri
                )
            }

            val code = queryParameters.firstValue("code")
            val callbackState = queryParameters.firstValue("state")

            // The callback state must equal the state sent with this request before its code is
            // trusted.
            if (request.state == callbackState) {
                return@runCatching if (code != null) {
                    AuthorizationResult.Success(
                        code,
                        request.redirectUrl,
                        request.clientId,
                        request.clientSecret.orEmpty(),
                        request.codeVerifier
                    )
                } else {
                    AuthorizationResult.Error(
                        request,
                        AuthorizationResult.AuthorizationErrorType.MISSING_AUTHORIZATION_CODE,
                        "Authorization code is null",
                        null
                    )
                }
            }

            // A callback to the redirect URL itself with a foreign state is a mismatch;
            // any other URL with the same scheme is handed over as a side effect.
            if (request.redirectUrl.scheme != callbackUrl.protocol.name
                || (request.redirectUrl.host == callbackUrl.host &&
                    request.redirectUrl.encodedPath == callbackUrl.encodedPath)
            ) {
                // Reached when the scheme differs, or when host and path both equal the redirect
                // URL's, whatever the query holds.
                return@runCatching AuthorizationResult.Error(
                    request,
                    AuthorizationResult.AuthorizationErrorType.STATE_MISMATCH,
                    "AuthorizationRequest state and result state mismatch",
                    null
                )
            }

            // The forwarded URL is handled on the main dispatcher (immediate), and the flow then reports
            // Cancelled because no code was obtained.
            withContext(SharedDispatchers.ioDispatcher) {
                forwardSideEffect(params.onSideEffect, callbackUrl)
            }
            AuthorizationResult.Cancelled
        }.onFailure {
            // Cancellation is kept out of the error handler but still leaves this Result failed,
            // so the caller's getOrThrow rethrows it.
            if (it !is CancellationException) {
                ErrorHandlerHolder.errorHandler?.invoke(it)
            }
        }
    }
}
