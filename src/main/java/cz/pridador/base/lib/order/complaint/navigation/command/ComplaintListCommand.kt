/*
 * Navigation command that routes to the complaint list destination, choosing reset or plain
 * navigation from the stored flag.
 */
package cz.pridador.base.lib.order.complaint.navigation.command

import complaintforms.complaintListDestination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor

class ComplaintListCommand(
    private val form: Form?,
    private val reset: Boolean,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        if (reset) resetAndNavigate(executor, complaintListDestination(form))
        else navigate(executor, complaintListDestination(form))
    }
}
