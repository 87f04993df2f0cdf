/*
 * Carries the chosen cancel reason and its free text to cancelOrder.
 */
package app.flow10

import cz.pridador.base.lib.order.model.data.order.action.CancelReason

data class OrderCancelParams(
    val reason: CancelReason,
    val reasonText: String,
)
