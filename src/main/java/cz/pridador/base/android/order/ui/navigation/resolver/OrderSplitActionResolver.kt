/*
 * Maps an action to an OrderSplitDialogCommand built from the action's form, with no request made
 * and nothing stored.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.lib.order.navigation.command.OrderSplitDialogCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand

class OrderSplitActionResolver : ActionResolver {

    override suspend fun resolveAction(action: AppAction): NavCommand {
        // The same form instance is handed on untouched.
        return OrderSplitDialogCommand(action.form)
    }

    companion object {
        const val APP_LINK = "orderSplit"
    }
}
