/*
 * Command that, when executed, navigates through the executor to a FormDestination made from a
 * fixed index and the held form.
 */
package cz.pridador.base.lib.buyback.navigation.command

import app.navigation.destination3.FormDestination
import cz.pridador.base.utils.form.model.data.Form
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class BuybackUserInfoCommand(
   private val form: Form,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, FormDestination(7, form))
    }

}
