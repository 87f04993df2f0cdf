package cz.pridador.base.lib.delivery.payment.option.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.FormDestination
import execution.CommandExecutor

/**
 * Opens the given form as the delivery subscription form destination (FormDestination kind 12,
 * route "deliveryOblaVel"), presented the way DialogSlideNavCommand presents its dialogs.
 */
class CalmeVanCommand(private val form: Form) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, FormDestination(12, form))
    }
}
