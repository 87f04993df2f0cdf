/*
 * Opens the given Form as a dialog slide through the destination3 FormDestination with index 0, a
 * different class from the destination package FormDestination.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination3.FormDestination

internal class OrderSplitDialogCommand(
    private val form: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val manualsDestination = FormDestination(0, form)
        open(executor, manualsDestination)
    }
}
