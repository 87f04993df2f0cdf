package cz.pridador.base.shoppinglist.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination.FormDestination
import execution.CommandExecutor

/**
 * Opens the shopping lists screen for the action's form.
 */
class ShoppingListCommand(
    private val form: Form
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // 11 is the shopping lists destination index
        navigate(executor, FormDestination(11, form))
    }
}
