/*
 * Turns an action into a warning popup command, loading the title, message and action for the
 * action's form from the repository.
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

class WarningPopupCommandFactory(
    val repository: InfoDialogRepository,
) : ActionHandler {

    override val requestCode: Int? = null

    override suspend fun createCommand(action: AppAction): NavCommand {

        val (title, message, dialogAction) = repository.loadInfoDialog(
            action.form,
        )

        // Matches the info factory except that InfoDialogType.Warning selects the warning style;
        // title and message are wrapped as string values first.
        return InfoWithActionPopupCommand(
            LabelFactory.createStringValue(title),
            LabelFactory.createStringValue(message),
            dialogAction,
            InfoDialogType.Warning,
        )
    }
}
