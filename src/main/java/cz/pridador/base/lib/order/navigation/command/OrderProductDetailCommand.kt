/*
 * Navigates as a regular screen, not a dialog slide, to a FormDestination with argument index 27
 * built from the given Form.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination.FormDestination

internal class OrderProductDetailCommand(
    private val form: Form,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(
            executor,
            FormDestination(27, form),
        )
    }
}
