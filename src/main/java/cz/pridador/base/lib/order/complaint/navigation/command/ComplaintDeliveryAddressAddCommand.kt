/*
 * Navigation command that, when executed, opens NavScreen 20 with the given address form, using
 * the dialog-slide presentation inherited from DialogSlideNavCommand.
 */
package cz.pridador.base.lib.order.complaint.navigation.command

import destination.NavScreen
import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

class ComplaintDeliveryAddressAddCommand(
    private val form: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, NavScreen(20, form))
    }
}
