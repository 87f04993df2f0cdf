/*
 * Opens the given Form as a dialog slide through a FormDestination with argument index 23,
 * creating the destination afresh every time it executes.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.FormDestination

internal class OrderSearchProductCommand(
    private val form: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val destination = FormDestination(23, form)

        open(executor, destination)
    }
}
