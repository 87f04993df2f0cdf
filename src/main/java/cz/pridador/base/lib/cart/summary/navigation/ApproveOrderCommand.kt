/*
 * Navigation command that switches to the cart route and navigates there with the stored URL,
 * using the base NavCommand helper.
 */
package cz.pridador.base.lib.cart.summary.navigation

import cartroutes.UrlNavigation
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor

internal class ApproveOrderCommand(
    private val url: String,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The numeric id and the cart name are fixed here, so only the URL differs between
        // instances.
        switchAndNavigate(executor, 12367852, "cart", UrlNavigation(url))
    }
}
