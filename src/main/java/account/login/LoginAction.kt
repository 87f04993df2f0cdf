/*
 * Adapts the identity router to a no-argument function that returns the login side effect.
 */
package account.login

import cz.pridador.base.utils.navigation.command.SideEffect
import auth.callback.IdentityNavigationRouter

public class LoginAction(
    private val router: IdentityNavigationRouter,
) : Function0<SideEffect> {
    override fun invoke(): SideEffect = router.login()
}
