/*
 * Opens a FormDestination built from the held form when an executor consumes this command, using
 * the dialog-slide open call rather than navigate.
 */
package cz.pridador.base.lib.comparison.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination3.FormDestination

class ComparisonAddCommand(
    private val form: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, FormDestination(23, form))
    }
}
