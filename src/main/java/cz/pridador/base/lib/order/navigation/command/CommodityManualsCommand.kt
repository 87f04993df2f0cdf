/*
 * Navigates with NavCommand's plain navigate to an AppActionDestination carrying the given
 * AppAction, with variant fixed at 0 for every execution.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination3.AppActionDestination

internal class CommodityManualsCommand(
    private val action: AppAction,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(
            executor,
            AppActionDestination(
                action = action,
                variant = 0,
            ),
        )
    }
}
