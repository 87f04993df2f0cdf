package auth.callback

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Opens the authorization tab by a navigation command (SecureAuthTabRouter hands it an
 * AuthTabCommand) and gives back what the tab came back with.
 */
interface SecureAuthorizationRouter {

    suspend fun navigateTo(command: SideEffect): AuthCommandResult
}
