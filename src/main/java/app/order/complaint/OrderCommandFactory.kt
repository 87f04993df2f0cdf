/*
 * Turns an app action into an order navigation side effect. The choice depends on the integer
 * commandKind fixed at construction, not on anything in the action itself, so each instance always
 * produces one kind of command. The companion constants name the values that are accepted.
 */
package app.order.complaint

import actionhandling.ActionHandler
import cz.pridador.base.lib.order.navigation.command.CommodityManualsCommand
import cz.pridador.base.lib.order.navigation.command.OrderCancelCommand
import cz.pridador.base.lib.order.navigation.command.OrderDropshipmentCancelCommand
import cz.pridador.base.lib.order.navigation.command.OrderHelpdeskCommand
import cz.pridador.base.lib.order.navigation.command.UnavailableOrderActionCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import ordernavigation.OrderNavigationRouter

class OrderCommandFactory(
    private val router: OrderNavigationRouter,
    private val commandKind: Int
) : ActionHandler {
    companion object {
        const val ORDER_ORDER_HELPDESK_KIND = 0
        const val ORDER_ORDERS_KIND = 1
        const val ORDER_COMMODITY_MANUALS_KIND = 2
        const val ORDER_ORDER_CANCEL_KIND = 3
        const val ORDER_ORDER_DROPSHIPMENT_CANCEL_KIND = 4
        const val ORDER_ORDER_FORM_HELPDESK_KIND = 5
        const val ORDER_ORDERS_FORM_KIND = 6
        const val UNAVAILABLE_ORDER_ACTION_COMMAND_KIND = 7
    }

    override fun messageRes(): Int? = null

    override suspend fun handle(action: AppAction): SideEffect =
        when (commandKind) {
            // Kinds 0 and 5 give the same helpdesk command built from the form. Kinds 1 and 6
            // likewise both build the orders list.
            ORDER_ORDER_HELPDESK_KIND -> router.orderHelpdeskCommand(action.form)
            ORDER_ORDERS_KIND -> router.buildOrdersCommand()
            // This is the only branch that passes the whole action instead of just its form.
            ORDER_COMMODITY_MANUALS_KIND -> router.commodityManualsCommand(
                action
            )
            ORDER_ORDER_FORM_HELPDESK_KIND -> router.orderHelpdeskCommand(action.form)
            ORDER_ORDER_CANCEL_KIND -> router.orderCancelCommand(action.form)
            ORDER_ORDERS_FORM_KIND -> router.buildOrdersCommand()
            UNAVAILABLE_ORDER_ACTION_COMMAND_KIND -> router.unavailableOrderActionCommand(action.form)
            ORDER_ORDER_DROPSHIPMENT_CANCEL_KIND-> router.orderDropshipmentCancelCommand(action.form)
            else -> router.orderHelpdeskCommand(action.form)
        }

}
