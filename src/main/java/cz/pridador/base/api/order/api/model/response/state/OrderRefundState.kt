/*
 * Order state listing refund options, chosen when stateType is orderRefund.
 */
package cz.pridador.base.api.order.api.model.response.state

import kotlinx.serialization.Serializable

@Serializable
data class OrderRefundState(
    val refundOptions: List<OrderRefundOption>
) : OrderStateBase()
