/*
 * A navigation command for an info dialog with an optional action. It keeps the title, message,
 * action and type, and on execution bundles them into InfoWithActionDialogParams, which are opened
 * as an indexed destination.
 */
package cz.pridador.base.lib.dialog.navigation.command

import execution.CommandExecutor
import cz.pridador.base.api.dialog.api.model.InfoDialogType
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination2.IndexedDestination
import app.resource.LocalizedText

class InfoWithActionPopupCommand(
    private val title: LocalizedText,
    private val message: LocalizedText,
    private val action: AppAction?,
    private val type: InfoDialogType,
) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // A null action is passed through as is, so the dialog params may carry no action at all.
        val infoWithActionParams = InfoWithActionDialogParams(
            title = title,
            message = message,
            action = action,
            type = type
        )
        open(
            executor = executor,
            destination = IndexedDestination(7, infoWithActionParams),
        )
    }
}
