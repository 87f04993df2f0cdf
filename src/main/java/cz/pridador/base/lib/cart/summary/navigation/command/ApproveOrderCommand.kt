/*
 * Navigation command that opens the approve-order destination with an optional URL.
 */
package cz.pridador.base.lib.cart.summary.navigation.command

import common.LazyUtils
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor

class ApproveOrderCommand(private val url: String?) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Passes the tab identifier from LazyUtils to switchAndNavigate; the nullable url goes to
        // the destination unchanged.
        switchAndNavigate(executor, LazyUtils.tabIdentifier(), ApproveOrderDestination(url))
    }
}
