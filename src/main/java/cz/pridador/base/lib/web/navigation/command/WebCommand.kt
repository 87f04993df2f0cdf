/*
 * Navigation command that opens a web destination from the given params. Unlike
 * UrlInfoProxyCommand, it sets negateFragmentNavigation rather than addToBackStack.
 */
package cz.pridador.base.lib.web.navigation.command

import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import webnavigation.WebNavigationFactory

class WebCommand(
    private val webParams: WebParams,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(commandExecutor = executor, destination = WebNavigationFactory(webParams, 1), negateFragmentNavigation = true)
    }
}
