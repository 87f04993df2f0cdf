/*
 * When executed, navigates to a screen destination through the NavCommand base without passing any
 * parameters.
 */
package cz.pridador.base.lib.paymentcard.list.navigation.command

import app.navigation.destination5.ScreenDestination

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.command.NavCommand

class ShowPaymentCardsNavCommand : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, ScreenDestination(16))
    }
}
