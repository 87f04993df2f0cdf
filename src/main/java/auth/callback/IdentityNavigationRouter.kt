package auth.callback

import cz.pridador.base.api.identity.navigation.model.LoginType
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams

/**
 * Builds the commands that open login and registration. Redirect parameters, when given, say
 * where the flow returns once the user is signed in.
 */
interface IdentityNavigationRouter {

    fun createLoginCommand(
        params: RedirectParams? = null,
        loginType: LoginType = LoginType.AuthorizationCode
    ): SideEffect

    fun createRegisterCommand(params: RedirectParams? = null): NavCommand

    fun login(
        redirectParams: RedirectParams? = null,
        loginType: LoginType = LoginType.AuthorizationCode
    ): SideEffect = createLoginCommand(redirectParams, loginType)

    fun register(redirectParams: RedirectParams? = null): NavCommand = createRegisterCommand(redirectParams)
}
