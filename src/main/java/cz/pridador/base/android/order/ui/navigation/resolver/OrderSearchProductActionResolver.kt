/*
 * Turns an action into an OrderSearchProductCommand that carries the action's form, and does no
 * suspending work despite the suspend signature.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.lib.order.navigation.command.OrderSearchProductCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand

class OrderSearchProductActionResolver : ActionResolver {

    override suspend fun resolveAction(action: AppAction): NavCommand {
        // The form is passed through as it is.
        return OrderSearchProductCommand(action.form)
    }

    companion object {
        const val APP_LINK = "orderSearchCommodity"
    }
}
