/*
 * Routes to the cart through the identity redirect flow. The cart content factory, with an empty
 * list, goes into redirect params. The router turns those params into a command, which then runs
 * at once on the same executor this command received.
 */
package cz.pridador.base.cart.content.navigation.command

import app.content.ContentFactories
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import execution.CommandExecutor
import auth.callback.IdentityNavigationRouter
import identityredirect.redirectCommand
import lazyutils.LazyUtils

class CartWithLoginCommand(
    private val identityNavigationRouter: IdentityNavigationRouter
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        identityNavigationRouter.redirectCommand(
            redirectParams = RedirectParams.ContentFactoriesParams(
                contentFactories = ContentFactories(
                    LazyUtils.cartContentFactory(),
                    emptyList()
                )
            ),
            from = 2
        ).execute(executor)
    }
}
