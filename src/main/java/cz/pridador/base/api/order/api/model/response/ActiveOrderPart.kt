/*
 * Models one part of an active order as a kotlinx-serialization data class, which holds its
 * documents, items, price text, state, payment details and available actions together with its
 * identifying and status fields.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.api.order.api.model.response.state.DelayedPaymentInfo
import cz.pridador.base.api.order.api.model.response.state.OrderStateBase
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * The nullable fields, such as stateDetail, delayedPaymentInfo, qrPaymentAction and partName, may
 * be null. totalPrice and created are kept as plain strings, and the self property overrides the
 * one SelfEntity declares.
 */
@Serializable
data class ActiveOrderPart(
    override val self: Descriptor,
    val documents: List<Document>,
    val items: List<OrderItem>,
    val totalPrice: String,
    val stateDetail: OrderStateBase?,
    val christmasGiftCard: AppAction?,
    val isDelayedPayment: Boolean,
    val delayedPaymentInfo: DelayedPaymentInfo?,
    val actions: OrderPartActions,
    val qrPaymentAction: AppAction?,

    val partName: String?,
    val partNumber: String,
    val status: String,
    val orderStatusDescription: TextToBeFormatted,
    val phase: Int,
    val created: String,
    val isLocked: Boolean,
) : SelfEntity
