/*
 * Navigation command that, once executed, navigates to a FormDestination with index 3 that carries
 * the supplied form.
 */
package cz.pridador.base.lib.order.complaint.guide.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination.FormDestination

class MelmeTecOrderCommand(
	private val form: Form,
) : NavCommand() {

	override fun consumeExecute(executor: CommandExecutor) {
		navigate(executor, FormDestination(3, form))
	}
}
