/*
 * Switches to the tab held in LazyConstantHolder.lazyDefault without opening any destination. The
 * cast throws if that value is not a TabIdentifier.
 */
package cz.pridador.base.lib.catalog.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import app.constants.LazyConstantHolder
import tab.TabIdentifier

class HomepageResetCommand: NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        switchAndNavigate(
            executor,
            LazyConstantHolder.lazyDefault.value as TabIdentifier
        )
    }
}
