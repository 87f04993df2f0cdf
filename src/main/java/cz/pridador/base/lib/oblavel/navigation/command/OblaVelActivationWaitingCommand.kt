/*
 * Opens a dialog-slide form destination for the form carried by the supplied app action when the
 * executor runs this command.
 */
package cz.pridador.base.lib.oblavel.navigation.command

import app.navigation.destination.FormDestination

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

import execution.CommandExecutor

class OblaVelActivationWaitingCommand(
    private val action: AppAction
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Only action.form is read here; no other part of the action reaches the destination.
        open(executor, FormDestination(13, action.form))
    }
}
