/*
 * Opens the given Form as a sliding dialog by wrapping it in FormDestination 18 and passing that
 * to the base class open call on execution.
 */
package cz.pridador.base.lib.catalog.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination3.FormDestination

class CategoryAvailabilityFilterCommand(
    private val form: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, FormDestination(18, form))
    }
}
