/*
 * Pairs a product id with its quick-order summary and a pending-actions flag.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

data class QuickOrderSummaryWithProgress(
    val productId: String,
    val summary: QuickOrderSummary,
    val actionsPending: Boolean,
)
