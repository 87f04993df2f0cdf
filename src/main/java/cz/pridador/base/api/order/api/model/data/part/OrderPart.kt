/*
 * Holds the full model of one order part: its items, total price and optional state, plus optional
 * Christmas gift card and QR payment actions. It also carries the same header fields as the
 * anonymous detail model.
 */
package cz.pridador.base.api.order.api.model.data.part

import cz.pridador.base.api.order.api.model.data.OrderItem
import cz.pridador.base.api.order.api.model.data.OrderPartActions
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.api.order.api.model.data.state.OrderState
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

/**
 * partNumber comes before partName here, the reverse of AnonymousOrderPartDetail, which matters
 * for positional arguments and componentN destructuring.
 */
data class OrderPart(
    val items: List<OrderItem>,
    val totalPrice: String,
    val orderName: String,
    val createdDate: String,
    val stateDetail: OrderState?,
    val christmasGiftCardAction: AppAction?,
    val actions: OrderPartActions,
    val qrPaymentAction: AppAction?,
    val status: String,
    val orderStatusDescription: TextToBeFormatted,
    val phase: Phase,
    val isLocked: Boolean,
    val partNumber: String?,
    val partName: String?,
    val partialDeliveryPaymentInfo: TextToBeFormatted?,
    override val self: Descriptor,
) : SelfEntity
