/*
 * A navigation command that, when executed, hands the caller's InfoPopupParams unchanged to the
 * inherited open helper as an indexed dialog destination.
 */
package cz.pridador.base.lib.dialog.navigation.command

import execution.CommandExecutor
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination2.IndexedDestination

class InfoPopupCommand(private val popupParams: InfoPopupParams) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(
            executor = executor,
            destination = IndexedDestination(6, popupParams),
        )
    }
}
