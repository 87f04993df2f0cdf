/*
 * Switches to the "home" destination, opening a HomeRoute built from the supplied Meta.
 */
package cz.pridador.base.lib.homepage.navigation.command

import Dr.HomeRoute
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.model.data.Meta

class HomepageCommand(private val root: Meta) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // Same id and name as HomepageResetCommand.
        switchAndNavigate(executor, 78965132, "home", HomeRoute(root))
    }
}
