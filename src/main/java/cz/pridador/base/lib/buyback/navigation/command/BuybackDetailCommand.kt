/*
 * Command that, when executed, navigates through the executor to a FormDestination built from the
 * held form and a fixed index.
 */
package cz.pridador.base.lib.buyback.navigation.command

import app.navigation.destination3.FormDestination
import cz.pridador.base.utils.form.model.data.Form
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class BuybackDetailCommand(
    private val form: Form,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, FormDestination(2, form))
    }

}
