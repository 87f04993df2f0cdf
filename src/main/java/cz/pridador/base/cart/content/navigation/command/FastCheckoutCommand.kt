/*
 * Opens the given form as a dialog slide by wrapping it in a FormDestination with index 0 and
 * passing that destination to open.
 */
package cz.pridador.base.cart.content.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.FormDestination
import execution.CommandExecutor

class FastCheckoutCommand(
    private val form: Form
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(
            executor = executor,
            destination = FormDestination(0, form)
        )
    }
}
