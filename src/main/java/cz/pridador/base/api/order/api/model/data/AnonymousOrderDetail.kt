/*
 * Builds an order detail from its response by converting the parts, split orders, call-center info
 * and slow-apology data into their own model types. The order id and self descriptor are exposed
 * through the OrderId and SelfEntity interfaces.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.api.order.api.model.data.action.CallCenterInfo
import cz.pridador.base.api.order.api.model.data.part.AnonymousOrderPartDetail
import cz.pridador.base.api.order.api.model.response.AnonymousOrderDetail as AnonymousOrderDetailResponse
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

data class AnonymousOrderDetail(
    val parts: List<AnonymousOrderPartDetail>,
    val splitOrders: List<SplitOrderInfo>?,
    val callCenterInfo: CallCenterInfo?,
    val orderName: String,
    override val orderId: String,
    val createdIsoDate: String,
    override val self: Descriptor,
    val slowApology: SlowApology?,
) : SelfEntity, OrderId {

    constructor(order: AnonymousOrderDetailResponse) : this(
        parts = order.parts.map { AnonymousOrderPartDetail(it, order.orderName) },
        splitOrders = order.splitOrders?.map { SplitOrderInfo(it) },
        callCenterInfo = order.callCenterInfo?.let { CallCenterInfo(it) },
        orderName = order.orderName,
        orderId = order.orderId,
        createdIsoDate = order.created,
        self = Descriptor.toData(order.self),
        slowApology = order.slowApology?.let { SlowApology(it) },
    )
}
