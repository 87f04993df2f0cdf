/*
 * Navigation command that opens the order list; it takes no input and always uses
 * OrderType.ORDERS.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.destination.OrderDestination
import cz.pridador.base.android.order.ui.fragment.OrderFragment
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.navigation.command.FragmentNavCommand

class OrdersCommand : FragmentNavCommand() {

    override fun consumeExecute(target: FragmentActivity) {
        // One type value feeds both the factory and the route, so the two cannot disagree.
        val type = OrderType.ORDERS
        getFragmentRouter().navigate(
            target,
            OrderFragment.Factory(type),
            OrderDestination.route(type)
        )
    }
}
