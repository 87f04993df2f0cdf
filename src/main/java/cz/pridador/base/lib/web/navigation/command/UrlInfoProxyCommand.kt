/*
 * Navigation command that navigates to a web destination built from the given params, with
 * addToBackStack set to true.
 */
package cz.pridador.base.lib.web.navigation.command

import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import webnavigation.WebNavigationFactory

class UrlInfoProxyCommand(
    private val webParams: WebParams,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor = executor, destination = WebNavigationFactory(webParams, 0), addToBackStack = true)
    }
}
