/*
 * Turns a refund-option response into a model by copying its text fields and converting its two
 * optional click actions with CoreUtils.toAppAction.
 */
package cz.pridador.base.api.order.api.model.data.state

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.api.order.api.model.response.state.OrderRefundOption as OrderRefundOptionResponse
import app.inappmessaging.CoreUtils

data class OrderRefundOption(
    val name: String,
    val description: String?,
    val promoLabel: String?,
    val onMoreInfoClick: AppAction?,
    val refundAction: AppAction?
) {

    constructor(orderRefundOption: OrderRefundOptionResponse) : this(
        orderRefundOption.name,
        orderRefundOption.description,
        orderRefundOption.promoLabel,
        orderRefundOption.onMoreInfoClick?.let {
            CoreUtils.toAppAction(it)
        },
        orderRefundOption.onRefundClick?.let {
            CoreUtils.toAppAction(it)
        }
    )
}
