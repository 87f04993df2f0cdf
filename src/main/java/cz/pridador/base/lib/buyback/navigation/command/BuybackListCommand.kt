/*
 * Command that moves to a FormDestination built from the held form; the reset flag picks
 * resetAndNavigate over plain navigate, and the destination is the same either way.
 */
package cz.pridador.base.lib.buyback.navigation.command

import app.navigation.destination3.FormDestination
import cz.pridador.base.utils.form.model.data.Form
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class BuybackListCommand(
    private val form: Form,
    private val reset: Boolean,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        if (reset) {
            resetAndNavigate(executor, FormDestination(3, form))
        } else {
            navigate(executor, FormDestination(3, form))
        }
    }

}
