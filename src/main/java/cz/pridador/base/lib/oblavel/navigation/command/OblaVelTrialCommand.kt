/*
 * Navigates to a subscription destination with the given trial parameters, passing true as
 * navigate's extra flag, as the potential-savings command does.
 */
package cz.pridador.base.lib.oblavel.navigation.command

import cz.pridador.base.utils.navigation.command.NavCommand

import app.navigation.destination2.OblaVelTrialParams
import subscription.SubscriptionDestination

import execution.CommandExecutor

class OblaVelTrialCommand(
    private val params: OblaVelTrialParams
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, SubscriptionDestination(1, params), true)
    }
}
