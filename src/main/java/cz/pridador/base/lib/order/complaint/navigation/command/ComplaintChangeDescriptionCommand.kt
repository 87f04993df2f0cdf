/*
 * Navigation command that opens the complaint change-description destination through the inherited
 * dialog-slide open call, passing the wrapped form as params.
 */
package cz.pridador.base.lib.order.complaint.navigation.command

import complaintforms.complaintChangeDescriptionDestination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor

class ComplaintChangeDescriptionCommand(private val form: Form) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, complaintChangeDescriptionDestination(params = form))
    }
}
