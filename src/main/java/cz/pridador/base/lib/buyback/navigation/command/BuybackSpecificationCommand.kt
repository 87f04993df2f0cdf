/*
 * Command that, when executed, hands the executor a plain navigate to a FormDestination wrapping
 * the held form under its own fixed index.
 */
package cz.pridador.base.lib.buyback.navigation.command

import app.navigation.destination3.FormDestination
import cz.pridador.base.utils.form.model.data.Form
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class BuybackSpecificationCommand(
        private val form: Form,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, FormDestination(5, form))
    }

}
