package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import formdestinations.FormDestination

/**
 * Opens the product manuals form as a sliding dialog.
 */
internal class OrderProductManualsCommand(
    private val manualsForm: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Manuals use fragment 28, separate from the commodity manuals app action.
        val destination = FormDestination(
            fragmentId = 28,
            argument = manualsForm,
        )

        open(executor, destination)
    }
}
