/*
 * Opens the additional services screen as a dialog slide: when executed, it sends the executor to
 * an indexed destination that carries the given form and an optional result receiver.
 */
package cz.pridador.base.lib.crosssell.navigation.command

import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination2.IndexedDestination
import execution.CommandExecutor
import app.marker3.CollectorScope

class AdditionalServicesCommand(
    private val form: Form,
    private val resultReceiver: CollectorScope<Unit>?
) : DialogSlideNavCommand() {

    /**
     * Both constructor values are wrapped unchanged in AdditionalServicesParams, and a null
     * resultReceiver is passed on as it is.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        open(
            executor,
            IndexedDestination(19, AdditionalServicesParams(form, resultReceiver))
        )
    }

}
