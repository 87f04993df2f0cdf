/*
 * Navigation command that opens the watchdog fragment and hands it the watchdog params it was
 * built with.
 */
package cz.pridador.base.lib.detail.watchdog.navigation.command

import execution.CommandExecutor
import app.navigation.destination4.ParamDestination
import cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogParams
import cz.pridador.base.lib.detail.watchdog.ui.fragment.WatchdogFragment
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

internal class WatchdogCommand(
    private val watchdogParams: WatchdogParams,
) : DialogSlideNavCommand() {
    /**
     * Params are only passed on when an executor runs the command, not at construction.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, ParamDestination(2, watchdogParams))
    }
}
