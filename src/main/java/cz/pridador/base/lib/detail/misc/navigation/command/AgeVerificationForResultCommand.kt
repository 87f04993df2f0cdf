/*
 * Navigation command that opens the age verification destination through the dialog-slide
 * command's open call, handing it the form and the collector meant to receive the result.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import app.marker3.CollectorScope
import destination.AgeVerificationDestination
import execution.CommandExecutor
import cz.pridador.base.lib.detail.misc.model.data.ageverification.AgeVerificationParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import qD.y_2

class AgeVerificationForResultCommand(
    private val form: Form,
    private val resultReceiver: CollectorScope<y_2>
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Bundles form and receiver so the destination gets both from one params object.
        val params = AgeVerificationParams(
            form = form,
            resultReceiver = resultReceiver
        )

        open(executor, AgeVerificationDestination(params))
    }
}
