/*
 * Holds the display model of one order part for an anonymous viewer, built from the API response
 * model of the same simple name plus an order name the caller supplies. It wraps raw response
 * values in the app's own types for actions, formatted text, phase and self link.
 */
package cz.pridador.base.api.order.api.model.data.part

import cz.pridador.base.api.order.api.model.data.OrderPartActions
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

/**
 * Implements SelfEntity through the self descriptor; as a data class, equality and copy cover
 * every constructor field listed here.
 */
data class AnonymousOrderPartDetail(
    val orderName: String,
    val createdDate: String,
    val actions: OrderPartActions,
    val status: String,
    val orderStatusDescription: TextToBeFormatted,
    val phase: Phase,
    val isLocked: Boolean,
    val partName: String?,
    val partNumber: String?,
    val partialDeliveryPaymentInfo: TextToBeFormatted?,
    override val self: Descriptor,
) : SelfEntity {
    /**
     * The response type is written fully qualified because it shares this class's simple name. The
     * order name comes from the caller, not from the response, and created is renamed to
     * createdDate. A null partialDeliveryPaymentInfo stays null rather than being wrapped.
     */
    constructor(
        activeOrderPart: cz.pridador.base.api.order.api.model.response.AnonymousOrderPartDetail,
        orderName: String,
    ) : this(
        orderName = orderName,
        createdDate = activeOrderPart.created,
        actions = OrderPartActions(activeOrderPart.actions),
        status = activeOrderPart.status,
        orderStatusDescription = TextToBeFormatted(activeOrderPart.orderStatusDescription),
        phase = Phase.get(activeOrderPart.phase),
        isLocked = activeOrderPart.isLocked,
        partName = activeOrderPart.partName,
        partNumber = activeOrderPart.partNumber,
        partialDeliveryPaymentInfo = activeOrderPart.partialDeliveryPaymentInfo?.let { TextToBeFormatted(it) },
        self = Descriptor(activeOrderPart.self),
    )
}
