/*
 * Turns a cancellation action into an OrderCancelCommand built from the action's form and returns
 * it. No network or repository call is made.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.android.order.ui.navigation.command.OrderCancelCommand
import cz.pridador.base.utils.action.model.data.AppAction

class OrderCancelActionResolver : ActionResolver {

    override suspend fun resolveAction(action: AppAction): Any {
        return OrderCancelCommand(action.form)
    }

    companion object {
        const val APP_LINK = "orderCancellation"
    }
}
