/*
 * Opens the given Form as a dialog slide through a FormDestination with argument index 24,
 * building the destination anew on each execution.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.FormDestination

internal class OrderCancelCommand(
    private val form: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val destination = FormDestination(24, form)
        open(executor, destination)
    }
}
