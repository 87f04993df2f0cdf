/*
 * Navigation command that builds the complaint detail destination from the given params and routes
 * to it with either reset or plain navigation.
 */
package cz.pridador.base.lib.order.complaint.navigation.command

import complaintdetail.complaintDetailDestination
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor

class ComplaintDetailCommand(private val params: ComplaintDetailParams,
                             private val reset: Boolean = false) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // A true reset picks resetAndNavigate; the default false takes the plain navigate branch,
        // and both branches build the destination from the same params.
        if (reset) resetAndNavigate(executor, complaintDetailDestination(params = params))
        else navigate(executor, complaintDetailDestination(params = params))
    }
}
