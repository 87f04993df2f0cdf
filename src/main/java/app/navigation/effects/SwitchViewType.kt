/*
 * Effect carrying the order type to switch the view to.
 */
package app.navigation.effects

import cz.pridador.base.lib.order.model.data.order.OrderType

internal data class SwitchViewType(val orderType: OrderType) : OrderListEffect
