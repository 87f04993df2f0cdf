/*
 * Turns a URI into navigation when the first string of the given list is "order4". The "orderId"
 * query value opens that order's detail, and when ArgumentWrapper.nullIfEmpty returns null the
 * orders list opens instead.
 */
package app.order2

import app.cache.ArgumentWrapper
import app.dispatch.AuthUri
import f61.UriHandler
import app.orderdetail.orderDetailCommand
import app.orders.navigation.OrdersNavigator
import cz.pridador.base.utils.navigation.command.SideEffect

class OrderUriHandler(
    private val orderRouter: OrdersNavigator,
) : UriHandler {

    override fun handleUri(
        uri: AuthUri,
        arrayList: ArrayList<String>,
    ): SideEffect? {
        // An empty list gives a null command, which falls to the else branch and returns null.
        val command = arrayList.firstOrNull()
        return when (command) {
            "order4" -> {
                val orderDisplayNumber = ArgumentWrapper.nullIfEmpty(uri.queryParameters.get("orderId"))
                if (orderDisplayNumber != null) {
                    orderRouter.orderDetailCommand(orderDisplayNumber)
                } else {
                    orderRouter.buildOrdersCommand()
                }
            }
            else -> null
        }
    }

    /**
     * This handler reports itself as not single-use, so it stays registered after a link.
     */
    override fun isSingleUse(): Boolean = false
}
