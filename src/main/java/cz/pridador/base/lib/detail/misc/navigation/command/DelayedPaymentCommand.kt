/*
 * Wraps the delayed payment params in an indexed destination and passes it to the executor through
 * the plain NavCommand navigate call.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination2.IndexedDestination
import execution.CommandExecutor

class DelayedPaymentCommand(
    private val params: DelayedPaymentParams
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The params go through unchanged, paired only with the fixed index 26.
        navigate(executor, IndexedDestination(26, params))
    }
}
