package cz.pridador.base.android.order.ui.destination

import cz.pridador.base.android.order.ui.fragment.OrderFragment
import cz.pridador.base.lib.order.model.data.order.OrderType
import fragmentnavigation.FragmentTypeDestination

/**
 * Fragment destination keyed by OrderType; with no type given, the ORDERS type is used.
 */
object OrderDestination : FragmentTypeDestination<OrderType>(
    baseRoute = "order",
    typeKClass = OrderType::class,
    defaultTypeProvider = { OrderType.ORDERS },
    factoryProvider = { OrderFragment.Factory(it) }
)
