/*
 * Navigates to a fixed screen destination that takes no arguments, so every instance behaves the
 * same.
 */
package cz.pridador.base.lib.oblavel.navigation.command

import cz.pridador.base.utils.navigation.command.NavCommand

import app.navigation.destination5.ScreenDestination

import execution.CommandExecutor

class OblaVelCommand() : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Uses the two-argument navigate call, without the extra flag that some other commands
        // pass.
        navigate(executor, ScreenDestination(14))
    }
}
