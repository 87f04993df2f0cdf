/*
 * Converts a login and redirect URL string pair to AuthUri values and hands them to a subclass's
 * openAuthTab, so subclasses only deal with parsed URIs.
 */
package app.auth.token

import auth.callback.AuthCommandResult
import auth.callback.AuthTabRouter
import auth.callback.CallbackFailure
import app.dispatch.AuthUri
import app.lazyutil.toAuthUri
import kotlin.coroutines.cancellation.CancellationException

abstract class AbstractAuthTabRouter : AuthTabRouter {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun resolveAuthCommand(
        loginUrl: String,
        redirectUrl: String,
    ): AuthCommandResult =
        try {
            openAuthTab(
                loginUri = loginUrl.toAuthUri(),
                redirectUri = redirectUrl.toAuthUri(),
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; any other throwable, including a
            // failed conversion, becomes a CallbackFailure.
            throw e
        } catch (e: Throwable) {
            CallbackFailure(error = e)
        }

    protected abstract suspend fun openAuthTab(
        loginUri: AuthUri,
        redirectUri: AuthUri,
    ): AuthCommandResult
}
