/*
 * Wraps the action's form unchanged in an OrderRemoveProductCommand, without making any network or
 * repository call.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.android.order.ui.navigation.command.OrderRemoveProductCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand

/**
 * Action resolver that opens the product removal options.
 */
class OrderRemoveProductActionResolver : ActionResolver {

    override suspend fun resolveAction(action: AppAction): NavCommand {
        // Nothing is sent here, and the form travels inside the command.
        return OrderRemoveProductCommand(action.form)
    }

    companion object {
        const val APP_LINK = "orderRemoveOrderItem"
    }
}
