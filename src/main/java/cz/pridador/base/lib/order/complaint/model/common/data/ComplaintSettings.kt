/*
 * Holds complaint settings; hideCancelledOrders is nullable, so it may be absent.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

data class ComplaintSettings(
    val hideCancelledOrders: Boolean?
)
