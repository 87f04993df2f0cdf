/*
 * Opens a disclaimer destination for a form through the dialog-slide open call, handing along a
 * receiver so a result can come back to the caller.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import cz.pridador.base.lib.detail.misc.model.data.disclaimer.DisclaimerParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination2.IndexedDestination
import execution.CommandExecutor
import app.marker3.CollectorScope
import kotlin.Unit

class DisclaimerForResultCommand(
    private val form: Form,
    private val resultReceiver: CollectorScope<Unit>
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The form and receiver are bundled into one params object. The receiver's Unit type means
        // only completion can be reported, not data.
        val params = DisclaimerParams(form, resultReceiver)
        open(executor, IndexedDestination(28, params))
    }
}
