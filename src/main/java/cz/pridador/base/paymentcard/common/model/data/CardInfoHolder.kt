/*
 * Pairs an optional payment card with an optional cost estimate result.
 */
package cz.pridador.base.paymentcard.common.model.data

data class CardInfoHolder(
    val card: PaymentCard?,
    val costEstimateResult: CostEstimateResult?,
)
