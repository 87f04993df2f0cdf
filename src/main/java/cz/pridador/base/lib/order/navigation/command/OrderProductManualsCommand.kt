/*
 * Opens the manualsForm as a dialog slide through a FormDestination with argument index 28, using
 * DialogSlideNavCommand's open instead of NavCommand's navigate.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.FormDestination

internal class OrderProductManualsCommand(
    private val manualsForm: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val destination = FormDestination(
            argumentIndex = 28,
            form = manualsForm,
        )

        open(executor, destination)
    }
}
