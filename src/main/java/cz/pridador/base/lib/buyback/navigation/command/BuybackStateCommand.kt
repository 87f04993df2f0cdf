/*
 * Command that, when executed, asks the executor to navigate to a FormDestination that pairs a
 * fixed index with the held form.
 */
package cz.pridador.base.lib.buyback.navigation.command

import app.navigation.destination3.FormDestination
import cz.pridador.base.utils.form.model.data.Form
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class BuybackStateCommand(
        private val form: Form,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, FormDestination(6, form))
    }

}
