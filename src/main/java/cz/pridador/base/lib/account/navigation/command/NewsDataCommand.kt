/*
 * Navigation command that, when its executor consumes it, navigates to a news data destination
 * built with no arguments.
 */
package cz.pridador.base.lib.account.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import destination.NewsDataDestination

class NewsDataCommand(): NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, NewsDataDestination())
    }
}
