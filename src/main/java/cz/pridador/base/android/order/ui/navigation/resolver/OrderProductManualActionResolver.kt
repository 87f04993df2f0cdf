package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.lib.order.navigation.command.OrderProductManualsCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand

/**
 * Action resolver that opens the manuals for the selected product in the order.
 */
class OrderProductManualActionResolver : ActionResolver {

    /**
     * Only wraps the action form into a navigation command; no network call happens here.
     */
    override suspend fun resolveAction(action: AppAction): NavCommand {
        return OrderProductManualsCommand(action.form)
    }

    companion object {
        /**
         * App link string this resolver is registered under; it must match the value sent by the
         * server exactly, so renaming it breaks the mapping.
         */
        const val APP_LINK = "commodityManuals"
    }
}
