/*
 * Holds what is needed to display one order: its title, the formatted parts with the selected one,
 * split-order and call-center info, an optional slow apology, and flags for showing parts and
 * anonymous orders.
 */
package cz.pridador.base.lib.order.model.data.order

import cz.pridador.base.api.order.api.model.data.SlowApology
import cz.pridador.base.api.order.api.model.data.SplitOrderInfo
import cz.pridador.base.api.order.api.model.data.action.CallCenterInfo
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import app.resource.LocalizedText

data class OrderViewData(
    val title: LocalizedText,
    val showParts: Boolean,
    val orderCreatedDate: String?,
    val splitOrders: List<SplitOrderInfo>,
    val selectedPart: OrderPartFormatted,
    val parts: List<OrderPartFormatted>,
    val callCenterInfo: CallCenterInfo?,
    val isAnonymousOrder: Boolean,
    val slowApology: SlowApology?,
)
