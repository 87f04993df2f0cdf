/*
 * Opens the Form held in orders as a dialog slide through a FormDestination with argument index
 * 29, built anew on each execution.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.FormDestination

internal class OrdersPerProductCommand(
    private val orders: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val ordersDestination = FormDestination(29, orders)
        open(executor, ordersDestination)
    }
}
