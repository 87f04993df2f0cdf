/*
 * Opens a slide dialog destination listing showroom branches, each given as an AppAction.
 */
package cz.pridador.base.lib.product.detail.navigation.command

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination4.ParamDestination
import execution.CommandExecutor

class ShowroomBranchListPopupCommand(
    private val branches: List<AppAction>
) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // Uses the dialog base's open rather than navigate; the list is forwarded as given, even
        // when empty.
        open(executor, ParamDestination(5, branches))
    }
}
