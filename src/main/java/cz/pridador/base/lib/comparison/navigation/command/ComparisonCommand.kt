/*
 * Wraps the selected group's form in a FormDestination and passes it to navigate on the executor,
 * unlike the add and pick commands, which call open.
 */
package cz.pridador.base.lib.comparison.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination3.FormDestination

class ComparisonCommand(
    private val selectedGroupForm: Form,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(
            executor,
            FormDestination(24, selectedGroupForm),
        )
    }
}
