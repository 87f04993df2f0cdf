/*
 * Opens the given Form as a dialog slide through the destination3 FormDestination with index 1,
 * the same destination class OrderSplitDialogCommand uses with index 0.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination3.FormDestination

internal class UnavailableOrderActionCommand(
    private val form: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val unavailableOrderActionDestination =
            FormDestination(1, form)

        open(executor, unavailableOrderActionDestination)
    }
}
