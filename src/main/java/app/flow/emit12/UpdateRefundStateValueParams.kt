/*
 * Pairs an available refund state with the account info, so both travel together as a single
 * parameter.
 */
package app.flow.emit12

import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.api.order.api.model.data.state.RefundViewData

data class UpdateRefundStateValueParams(
    val state: RefundViewData.Available,
    val info: RefundAccountInfo,
)
