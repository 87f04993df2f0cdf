/*
 * Navigates to a LocalTitleRoute for the given Meta, calling navigate rather than
 * switchAndNavigate, so no tab identifier is passed.
 */
package cz.pridador.base.lib.homepage.navigation.command

import Dr.LocalTitleRoute
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.model.data.Meta

class LocalTitleCommand(private val meta: Meta) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, LocalTitleRoute(meta))
    }
}
