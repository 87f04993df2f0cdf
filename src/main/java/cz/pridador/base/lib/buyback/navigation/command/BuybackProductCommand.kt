/*
 * Command that, when executed, hands the executor a plain navigate to a FormDestination wrapping
 * the held form under a fixed index.
 */
package cz.pridador.base.lib.buyback.navigation.command

import app.navigation.destination3.FormDestination
import cz.pridador.base.utils.form.model.data.Form
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class BuybackProductCommand (
        private val form: Form,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, FormDestination(4, form))
    }

}
