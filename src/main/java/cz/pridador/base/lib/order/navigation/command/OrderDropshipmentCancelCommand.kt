/*
 * Opens the given Form as a dialog slide through a FormDestination with argument index 25, using
 * named arguments for the index and the form.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.FormDestination

internal class OrderDropshipmentCancelCommand(
    private val form: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val destination = FormDestination(
            argumentIndex = 25,
            form = form,
        )
        open(executor, destination)
    }
}
