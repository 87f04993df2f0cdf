/*
 * Switches to the same id and "home" pair that HomepageCommand uses, but passes only a
 * TabIdentifier and no route.
 */
package cz.pridador.base.lib.homepage.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class HomepageResetCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        switchAndNavigate(executor, tab.TabIdentifier(78965132, "home"))
    }
}
