/*
 * Opens a dialog-slide form destination with index 16. Like the payment info command, it calls
 * open, not switch, and passes the form through unread.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination3.FormDestination

class VerifiedUserReAuthenticationCommand(private val form: Form) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, FormDestination(16, form))
    }
}
