/*
 * Opens the additional services screen as a dialog-slide navigation command. It holds the form and
 * an optional result receiver until the executor runs it, then passes both to the screen in its
 * params.
 */
package cz.pridador.base.android.crosssell.ui.navigation.command

import additionalservices.AdditionalServicesResult
import crosssell.AdditionalServicesScreen
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.marker3.CollectorScope

class AdditionalServicesCommand(
    private val form: Form,
    private val resultReceiver: CollectorScope<AdditionalServicesResult>?,
) : DialogSlideNavCommand() {
    /**
     * Builds the params only when the command runs, and passes a null receiver through unchanged.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        val params = AdditionalServicesParams(form = form, resultReceiver = resultReceiver)
        open(executor, AdditionalServicesScreen(params))
    }
}
