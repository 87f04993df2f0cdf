/*
 * Dialog navigation command that opens the supplied Form in a form destination when it runs.
 */
package cz.pridador.base.lib.cart.summary.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination.FormDestination

class VerifyCustomerAgeCommand(private val form: Form) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Apart from its name, it differs from OrderNotFinishedCommand only by passing index 2
        // instead of 1.
        open(executor, FormDestination(2, form))
    }
}
