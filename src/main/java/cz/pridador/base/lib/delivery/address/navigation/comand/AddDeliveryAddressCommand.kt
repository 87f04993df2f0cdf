/*
 * Navigation command that opens the add-delivery-address screen with the form it was built with,
 * using the inherited open helper of the dialog-slide command.
 */
package cz.pridador.base.lib.delivery.address.navigation.comand

import addaddress.AddDeliveryAddressScreen
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor

class AddDeliveryAddressCommand(private val form: Form) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, AddDeliveryAddressScreen(form = form))
    }
}
