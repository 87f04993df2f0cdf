/*
 * Converts the network response form of an order detail into an app-side model by wrapping each
 * nested response object in its data-layer counterpart. Optional response sections stay null
 * instead of being filled with defaults.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.data.action.CallCenterInfo
import cz.pridador.base.api.order.api.model.data.part.OrderPartDetail
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor

data class OrderDetail(
    val parts: List<OrderPartDetail>,
    val splitOrders: List<SplitOrderInfo>?,
    val callCenterInfo: CallCenterInfo?,
    val orderName: String,
    override val orderId: String,
    val createdIsoDate: String,
    val paymentResultMessage: PaymentResultMessage? = null,
    val slowApology: SlowApology?,
    val self: Descriptor,
    val postOrderDataAction: AppAction?
) : OrderId {
    /**
     * Each part is built from its own response plus the order name. Nullable fields are mapped
     * only when present through ?.let or ?.map, so a missing split list or call-center block gives
     * null. paymentResultMessage replaces its null default only when the response has a payment
     * result.
     */
    constructor(order: cz.pridador.base.api.order.api.model.response.OrderDetail) : this(
        parts = order.parts.map { OrderPartDetail(it, order.orderName) },
        splitOrders = order.splitOrders?.map { SplitOrderInfo(it) },
        callCenterInfo = order.callCenterInfo?.let { c -> CallCenterInfo(c) },
        orderName = order.orderName,
        orderId = order.orderId,
        createdIsoDate = order.created,
        paymentResultMessage = order.paymentResult?.let { paymentResult -> PaymentResultMessage(paymentResult) },
        slowApology = order.slowApology?.let { SlowApology(it) },
        self = Descriptor(order.self),
        postOrderDataAction = order.postOrderDataAction?.toAppAction()
    )
}
