/*
 * Pairs a new price, kept as text, with an optional cost estimate.
 */
package cz.pridador.base.lib.payment.model.afterorder.data

import cz.pridador.base.paymentcard.common.model.data.CostEstimate

data class CostEstimateResult(
    val newPrice: String,
    val costEstimate: CostEstimate?
)
