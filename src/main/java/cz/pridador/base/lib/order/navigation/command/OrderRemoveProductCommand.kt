/*
 * Opens a dialog slide at indexed destination 14, bundling the Form and an optional Unit result
 * receiver together into RemoveProductParams.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.lib.order.model.data.order.removeproduct.RemoveProductParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination2.IndexedDestination
import app.marker3.CollectorScope

internal class OrderRemoveProductCommand(
    private val form: Form,
    private val resultReceiver: CollectorScope<Unit>?,
) : DialogSlideNavCommand() {
    /**
     * A null resultReceiver is passed through into RemoveProductParams as it is; nothing here
     * checks or replaces it.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        val destination = IndexedDestination(
            14,
            RemoveProductParams(form, resultReceiver),
        )

        open(executor, destination)
    }
}
