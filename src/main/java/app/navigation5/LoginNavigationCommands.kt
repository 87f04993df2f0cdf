/*
 * Maps optional redirect parameters to identity login and registration commands, and answers
 * router navigation by wrapping the command in CallbackDeferred instead of running it.
 * ContentFactoriesParams and StackScreensParams each select a redirecting command that carries
 * their factories or screens. Null or any other params fall back to the plain command. Only the
 * login commands carry the chosen LoginType.
 */
package app.navigation5

import auth.callback.AuthCommandResult
import auth.callback.CallbackDeferred
import auth.callback.IdentityNavigationRouter
import auth.callback.SecureAuthorizationRouter
import cz.pridador.base.android.identity.ui.navigation.command.LoginCommand
import cz.pridador.base.android.identity.ui.navigation.command.LoginWithRedirectCommand
import cz.pridador.base.android.identity.ui.navigation.command.LoginWithRedirectContentFactoriesCommand
import cz.pridador.base.android.identity.ui.navigation.command.RegisterWithRedirectCommand
import cz.pridador.base.android.identity.ui.navigation.command.RegisterWithRedirectToContentFactoriesCommand
import cz.pridador.base.api.identity.navigation.model.LoginType
import cz.pridador.base.lib.identity.navigation.command.RegisterCommand
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams

class LoginNavigationCommands : IdentityNavigationRouter, SecureAuthorizationRouter {
    /**
     * Returns SideEffect, unlike createRegisterCommand, which returns NavCommand. loginType goes
     * to every branch; for example, StackScreensParams with screens S yields
     * LoginWithRedirectCommand(S, loginType).
     */
    fun createLoginCommand(
        params: RedirectParams?,
        loginType: LoginType
    ): SideEffect = when (params) {
        is RedirectParams.ContentFactoriesParams -> LoginWithRedirectContentFactoriesCommand(
            redirectFactories = params.factories,
            selectedLoginType = loginType
        )
        is RedirectParams.StackScreensParams -> LoginWithRedirectCommand(
            redirectScreens = params.screens,
            selectedLoginType = loginType
        )
        else -> LoginCommand(selectedLoginType = loginType)
    }

    /**
     * Takes no login type, and null params produce RegisterCommand().
     */
    fun createRegisterCommand(params: RedirectParams?): NavCommand = when (params) {
        is RedirectParams.ContentFactoriesParams -> RegisterWithRedirectToContentFactoriesCommand(params.factories)
        is RedirectParams.StackScreensParams -> RegisterWithRedirectCommand(params.screens)
        else -> RegisterCommand()
    }

    /**
     * These commands are only built here, not run: the tab is opened later by [command], so the
     * result is deferred and arrives with the redirect.
     */
    override suspend fun navigateTo(command: SideEffect): AuthCommandResult = CallbackDeferred(command)
}
