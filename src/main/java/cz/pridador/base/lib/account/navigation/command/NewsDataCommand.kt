package cz.pridador.base.lib.account.navigation.command

import execution.CommandExecutor as NavExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import destination.NewsDataDestination

class NewsDataCommand(): NavCommand() {
    override fun consumeExecute(executor: NavExecutor) {
        navigate(executor, NewsDataDestination())
    }
}
