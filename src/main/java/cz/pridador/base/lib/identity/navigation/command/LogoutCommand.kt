/*
 * Navigation command that packs a logout reason and an optional result receiver into a
 * LogoutDestination and navigates to it.
 */
package cz.pridador.base.lib.identity.navigation.command

import cz.pridador.base.api.identity.navigation.model.LogoutReason
import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import logout.LogoutDestination
import app.marker3.CollectorScope

class LogoutCommand(
    private val reason: LogoutReason,
    private val resultReceiver: CollectorScope<Unit>?,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Both values pass through unchanged, so a null receiver reaches the destination as null.
        val logoutDestParams = LogoutDestinationParams(reason, resultReceiver)
        val destination = LogoutDestination(logoutDestParams)
        navigate(executor, destination, true)
    }
}
