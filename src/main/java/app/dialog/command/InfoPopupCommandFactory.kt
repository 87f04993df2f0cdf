/*
 * Turns an action into an informational popup command. The dialog title, message and action are
 * loaded from the repository for the action's form and wrapped into an info-styled popup.
 */
package app.dialog.command

import app.action.ActionHandler
import infodialog.InfoDialogRepository
import app.resource.LabelFactory
import app.resource.LabelFactory.createStringValue
import cz.pridador.base.api.dialog.api.model.InfoDialogType
import cz.pridador.base.lib.dialog.navigation.command.InfoWithActionPopupCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand

class InfoPopupCommandFactory(
    val repository: InfoDialogRepository,
) : ActionHandler {

    override val requestCode: Int? = null

    override suspend fun createCommand(action: AppAction): NavCommand {

        // Suspends while the repository loads; the result is destructured by position into title,
        // message and action.
        val (title, message, dialogAction) = repository.loadInfoDialog(
            action.form,
        )

        return InfoWithActionPopupCommand(
            LabelFactory.createStringValue(title),
            LabelFactory.createStringValue(message),
            dialogAction,
            InfoDialogType.Info,
        )
    }
}
