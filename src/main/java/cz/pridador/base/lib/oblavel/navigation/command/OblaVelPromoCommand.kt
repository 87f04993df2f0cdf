/*
 * Opens the supplied promo form as a dialog-slide form destination, only forwarding the form and
 * adding no logic of its own.
 */
package cz.pridador.base.lib.oblavel.navigation.command

import app.navigation.destination.FormDestination

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

import execution.CommandExecutor

class OblaVelPromoCommand(
    private val form: Form
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, FormDestination(15, form))
    }
}
