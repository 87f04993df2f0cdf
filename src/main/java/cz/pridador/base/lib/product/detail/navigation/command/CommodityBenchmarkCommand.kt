package cz.pridador.base.lib.product.detail.navigation.command

import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination5.ScreenDestination
import execution.CommandExecutor

/**
 * Navigates to a fixed destination keyed by ScreenDestination(17); it carries no parameters of its own.
 */
class CommodityBenchmarkCommand: NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, ScreenDestination(17))
    }
}
