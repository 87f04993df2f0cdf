/*
 * Opens the auth tab by converting both AuthUri values to Uri, wrapping them in an AuthTabCommand
 * and returning the router's navigation result.
 */
package app.auth.token

import auth.callback.AuthCommandResult
import auth.callback.SecureAuthorizationRouter
import app.dispatch.AuthUri
import app.ui2.toUri
import cz.pridador.base.android.identity.ui.navigation.command.AuthTabCommand

class SecureAuthTabRouter(
    private val secureAuthorizationRouter: SecureAuthorizationRouter,
) : AbstractAuthTabRouter() {
    override suspend fun openAuthTab(
        loginUri: AuthUri,
        redirectUri: AuthUri,
    ): AuthCommandResult {
        val command =
            AuthTabCommand(
                loginUri = loginUri.toUri(),
                redirectUri = redirectUri.toUri(),
            )
        // A throw here reaches the base class, which turns it into a CallbackFailure.
        return secureAuthorizationRouter.navigateTo(command)
    }
}
