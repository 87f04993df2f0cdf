/*
 * Navigates to an indexed destination that carries the potential-savings arguments, passing true
 * as navigate's extra flag.
 */
package cz.pridador.base.lib.oblavel.navigation.command

import app.navigation.destination.IndexedDestination

import cz.pridador.base.utils.navigation.command.NavCommand

import execution.CommandExecutor

import app.navigation.destination2.OblaVelPotentialSavingsArgs

class OblaVelPotentialSavingsCommand(
    private val params: OblaVelPotentialSavingsArgs
): NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The params object is passed on unchanged as the destination's payload.
        navigate(executor, IndexedDestination(29, params), true)
    }
}
