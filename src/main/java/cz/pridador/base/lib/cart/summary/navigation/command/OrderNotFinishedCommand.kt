/*
 * Dialog navigation command that opens the supplied Form in a form destination when it runs.
 */
package cz.pridador.base.lib.cart.summary.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination.FormDestination

class OrderNotFinishedCommand(private val form: Form) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Uses form destination index 1; VerifyCustomerAgeCommand follows the same pattern with
        // index 2.
        open(executor, FormDestination(1, form))
    }
}
