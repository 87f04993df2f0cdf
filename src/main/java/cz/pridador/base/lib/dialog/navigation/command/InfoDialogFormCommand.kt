/*
 * A navigation command that opens a dialog for a Form. The form and the receiver of its Unit
 * result are packed into InfoFromFormParams only when the command executes, and are then opened as
 * an indexed destination.
 */
package cz.pridador.base.lib.dialog.navigation.command

import execution.CommandExecutor
import cz.pridador.base.lib.dialog.model.data.InfoFromFormParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination2.IndexedDestination
import app.marker3.CollectorScope
import kotlin.Unit

class InfoDialogFormCommand(
    private val form: Form,
    private val resultReceiver: CollectorScope<Unit>,
) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        val params = InfoFromFormParams(
            form = form,
            resultReceiver = resultReceiver,
        )
        open(
            executor = executor,
            destination = IndexedDestination(5, params),
        )
    }
}
