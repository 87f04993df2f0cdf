/*
 * Hands a form destination with index 14 to the dialog-slide switch call rather than open,
 * matching the authentication select command, which uses index 13.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination3.FormDestination

class VerifiedUserPaymentConditionsCommand(
    private val form: Form
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        switch(executor, FormDestination(14, form))
    }
}
