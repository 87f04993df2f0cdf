/*
 * Dialog-slide command: when executed it calls open, not navigate, for a FormDestination with
 * index 4 holding the given form.
 */
package cz.pridador.base.lib.order.complaint.guide.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.FormDestination

class MelmeTecPlaceCommand(
	private val form: Form,
) : DialogSlideNavCommand() {

	override fun consumeExecute(executor: CommandExecutor) {
		open(executor, FormDestination(4, form))
	}
}
