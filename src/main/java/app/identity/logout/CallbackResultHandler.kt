/*
 * Turns a browser callback result into an EndSessionResult. A redirect URL is first checked for an
 * error parameter, then for a state that matches the one sent. Only when both checks pass is it
 * treated as success. Cancellation, presentation failure and deferral each map directly to their
 * own result. Any exception is returned as a failed Result. It is first passed to the global error
 * handler, unless it is a CancellationException.
 */
package app.identity.logout

import errorhandling.ErrorHandlerHolder
import app.dispatch.AuthUri
import auth.callback.AuthCommandResult.Cancelled
import auth.callback.CallbackDeferred
import auth.callback.CallbackFailure
import auth.callback.CallbackUrl
import cz.pridador.base.lib.identity.model.auth.data.EndSessionResult
import java.util.concurrent.CancellationException

class CallbackResultHandler : suspend (CallbackParams) -> Result<EndSessionResult> {
    
    suspend fun handleCallback(params: CallbackParams): Result<EndSessionResult> {
        return runCatching {
            val stateToVerify = params.stateToVerify
            
            when (val result = params.callbackResult) {
                is CallbackUrl -> {
                    // The error check runs before the state check, so a server error wins even
                    // without a state. For example, "?error=access_denied" gives Error(code
                    // "access_denied") with the description as its message.
                    result.url.parameters["error"]?.let { error ->
                        return@runCatching EndSessionResult.Error(
                            code = error,
                            message = result.url.parameters["error_description"],
                            throwable = null,
                        )
                    }
                    
                    // A missing state parameter reads as null and never equals the stored string,
                    // so it counts as a mismatch. For example, sent "abc" and returned "xyz" gives
                    // a state_mismatch Error.
                    if (stateToVerify != result.url.parameters["state"]) {
                        return@runCatching EndSessionResult.Error(
                            code = "state_mismatch",
                            message = "End session request state and result state mismatch",
                            throwable = null,
                        )
                    }
                    
                    return@runCatching EndSessionResult.Success
                }
                
                is Cancelled -> {
                    return@runCatching EndSessionResult.Cancelled
                }
                
                is CallbackFailure -> {
                    // The presenter's exception is kept both as the message and as the throwable.
                    return@runCatching EndSessionResult.Error(
                        code = "presentation_error",
                        message = result.error.message,
                        throwable = result.error,
                    )
                }
                
                is CallbackDeferred -> {
                    // Nothing is verified yet; the state is carried forward so a later callback
                    // can still be compared against it.
                    return@runCatching EndSessionResult.Deferred(
                        stateToVerify = stateToVerify,
                        sideEffect = result.sideEffect,
                    )
                }
            }
        }.onFailure { throwable ->
            if (throwable !is CancellationException) {
                ErrorHandlerHolder.errorHandler?.invoke(throwable)
            }
        }
    }

    /**
     * Lets the handler be passed anywhere a suspend function from CallbackParams to Result is
     * expected.
     */
    override suspend fun invoke(params: CallbackParams): Result<EndSessionResult> = handleCallback(params)
}

/** The redirect's decoded query parameters (first value of each name), read as `url.parameters[name]`. */
private val AuthUri.parameters: Map<String, String>
    get() = queryParameters
