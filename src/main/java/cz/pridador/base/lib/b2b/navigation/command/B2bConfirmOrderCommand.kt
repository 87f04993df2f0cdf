/*
 * Dialog-slide navigation command that keeps the form passed to it and, when executed, opens a
 * form destination built from the number 22 and that form.
 */
package cz.pridador.base.lib.b2b.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination3.FormDestination
import execution.CommandExecutor

class B2bConfirmOrderCommand(
    private val form: Form
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, FormDestination(22, form))
    }
}
