/*
 * Navigates to the guide destination built from the given MelmeTecParams; consumeExecute does
 * nothing else, so all setup travels in the params.
 */
package cz.pridador.base.android.order.complaint.guide.ui.navigation.command

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.utils.navigation.command.NavCommand

import execution.CommandExecutor

import guidedestination.GuideDestination

class MelmeTecCommand(private val params: MelmeTecParams) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, GuideDestination(params))
    }
}
