/*
 * Maps the orderDetail route, with its parameter typed as OrderParams, to a fragment built through
 * OrderDetailFragment.Factory.
 */
package cz.pridador.base.android.order.ui.destination

import cz.pridador.base.android.order.ui.fragment.OrderDetailFragment
import cz.pridador.base.api.order.api.model.data.OrderParams
import fragmentnavigation.FragmentDestination

object OrderDetailDestination : FragmentDestination<OrderParams>(
    baseRoute = "orderDetail",
    paramKClass = OrderParams::class,
    factoryProvider = { OrderDetailFragment.Factory(it) }
)
