/*
 * Navigation command that, on execution, opens a form destination holding the given form through
 * the dialog command base class's open call.
 */
package cz.pridador.base.lib.order.checkout.confirm.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination3.FormDestination

class OrderCheckoutConfirmDialogCommand(
    private val form: Form
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, FormDestination(17, form))
    }
}
