/*
 * Navigation command that opens the product detail screen for an order item. It hands the same
 * AppAction to the fragment factory and to the destination route, so the screen and its route are
 * built from one action value.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.destination.OrderProductDetailDestination
import cz.pridador.base.android.order.ui.fragment.OrderProductDetailFragment
import cz.pridador.base.navigation.command.FragmentNavCommand
import cz.pridador.base.utils.action.model.data.AppAction

class OrderProductDetailCommand(
    private val action: AppAction,
) : FragmentNavCommand() {

    override fun consumeExecute(target: FragmentActivity) {
        getFragmentRouter().navigate(
            target,
            OrderProductDetailFragment.Factory(action),
            OrderProductDetailDestination.route(action),
        )
    }
}
