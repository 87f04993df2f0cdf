/*
 * Holds the serializable response data for one order part: its self descriptor, available actions,
 * status with a description still to be formatted, phase, creation value and lock flag.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * The self property fulfils SelfEntity; partName, partNumber and partialDeliveryPaymentInfo may be
 * null.
 */
@Serializable
data class AnonymousOrderPartDetail(
    override val self: Descriptor,
    val actions: OrderPartActions,
    val partName: String?,
    val partNumber: String?,
    val status: String,
    val orderStatusDescription: TextToBeFormatted,
    val phase: Int,
    val created: String,
    val isLocked: Boolean,
    val partialDeliveryPaymentInfo: TextToBeFormatted?
) : SelfEntity
