/*
 * Maps a checkout-dialog action straight to an OrderCheckoutConfirmDialogCommand built from the
 * action's form. Unlike the checkout resolver, it submits nothing and tracks no event.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.android.order.ui.navigation.command.OrderCheckoutConfirmDialogCommand
import cz.pridador.base.utils.action.model.data.AppAction

class OrderCheckoutDialogActionResolver : ActionResolver {

    override suspend fun resolveAction(action: AppAction): Any {
        return OrderCheckoutConfirmDialogCommand(action.form)
    }

    companion object {
        const val APP_LINK = "orderCheckoutDialog"
    }
}
