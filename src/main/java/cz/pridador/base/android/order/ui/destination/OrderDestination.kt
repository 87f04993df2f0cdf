package cz.pridador.base.android.order.ui.destination

import cz.pridador.base.android.order.ui.fragment.OrderFragment
import fragmentnavigation.FragmentTypeDestination

/**
 * Fragment destination keyed by OrderFragment.Type; with no type given, the Orders type is used.
 */
object OrderDestination : FragmentTypeDestination(
    baseRoute = "order",
    typeKClass = OrderFragment.Type::class,
    defaultTypeProvider = { OrderFragment.Type.Orders },
    factoryProvider = { OrderFragment.Factory(it) }
)
