/*
 * Builds a redirect command from the identity navigation router and a stack-screens target, then
 * runs it at once on the executor it was given.
 */
package cz.pridador.base.cart.content.ui.navigation.command

import auth.callback.IdentityNavigationRouter
import Tg.RedirectCommandFactory
import Yz.StackScreens
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import g6.IntentUtils
import rD.NavStackOptions

class CartWithLoginCommand(
    private val identityNavigationRouter: IdentityNavigationRouter
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The target intent comes from the executor's activity with default stack options, a null
        // argument and a fixed number. IntentUtils converts it, and it is wrapped as StackScreens
        // redirect params.
        RedirectCommandFactory.create(
            identityNavigationRouter,
            RedirectParams.StackScreensParams(
                StackScreens(
                    IntentUtils.fromIntent(
                        fragmentRouter.stackIntent(
                            executor.activity(),
                            NavStackOptions.DEFAULT,
                            null,
                            12367852
                        )
                    )
                )
            )
        ).execute(executor)
    }
}
