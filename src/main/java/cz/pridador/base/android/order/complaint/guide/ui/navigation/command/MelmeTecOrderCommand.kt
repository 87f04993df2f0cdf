/*
 * Navigates to the order destination that OrderDestination.factory creates from the form, so the
 * mapping from form to destination lives in that factory.
 */
package cz.pridador.base.android.order.complaint.guide.ui.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand

import execution.CommandExecutor

import guidedestination.OrderDestination

class MelmeTecOrderCommand(private val form: Form) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, OrderDestination.factory.createOrder(form))
    }
}
