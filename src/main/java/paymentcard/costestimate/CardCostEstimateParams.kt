/*
 * Input for the cost estimate flow: the card to price and the reason for pricing it.
 */
package paymentcard.costestimate

import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason
import cz.pridador.base.paymentcard.common.model.data.PaymentCard

data class CardCostEstimateParams(
    val card: PaymentCard?,
    val reason: CostEstimationReason?
)
