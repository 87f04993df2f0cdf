/*
 * Navigation command that, when executed, opens a FormDestination carrying the given form through
 * the open helper it inherits from DialogSlideNavCommand.
 */
package cz.pridador.base.lib.inbox.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.FormDestination
import execution.CommandExecutor

class InboxCommand(
    private val form: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, FormDestination(16, form))
    }
}
