/*
 * Navigation command that builds an IndexedDestination from its parameters and navigates there
 * when a CommandExecutor runs it.
 */
package cz.pridador.base.lib.order.complaint.guide.navigation.command

import execution.CommandExecutor
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination.IndexedDestination

class MelmeTecCommand(
	private val params: MelmeTecParams,
) : NavCommand() {

	/**
	 * The executor calls this; the params object is passed into the destination as it is.
	 */
	override fun consumeExecute(executor: CommandExecutor) {
		navigate(executor, IndexedDestination(6, params))
	}
}
