/*
 * Bundles a new price, cost estimate and issuer delivery error, all nullable.
 */
package cz.pridador.base.paymentcard.common.model.data

data class CostEstimateResult(
    val newPrice: String?,
    val costEstimate: CostEstimate?,
    val freeDeliveryForIssuerError: FreeDeliveryForIssuerError?,
)
