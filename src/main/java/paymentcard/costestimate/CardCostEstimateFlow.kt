/*
 * Requests a cost estimate for a card according to the reason and emits the card together with the
 * result as a single Success state. The repository comes from the CostEstimateOperator that
 * creates this object. Any exception from the request escapes invoke and is caught by that
 * operator, which emits an Error state instead.
 */
package paymentcard.costestimate

import cz.pridador.base.lib.paymentcard.model.request.CostEstimate
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

class CardCostEstimateFlow(
    private val card: PaymentCard,
    private val reason: CostEstimationReason?,
    private val costEstimateOperator: CostEstimateOperator
) {
    suspend fun invoke(collector: FlowCollector<ResourceState<CardInfoHolder>>) {
        val result =
            when (reason) {
                is CostEstimationReason.CartPayment -> {
                    // A cart payment sends only the card id and the delivery and payment price.
                    costEstimateOperator.repository.requestCostEstimate(
                        requestBody =
                        CostEstimate(
                            cardId = card.id,deliveryPaymentPrice=reason.deliveryPaymentPrice)
                    )
                }

                is CostEstimationReason.AfterOrderPayment -> {
                    // A payment after an order identifies the existing order, invoice and payment
                    // and sets isAfterOrder; orderId is converted with toInt().
                    costEstimateOperator.repository.requestCostEstimate(
                        requestBody =
                        CostEstimate(
                            orderId = reason.orderId.toInt(),
                            invoiceId = reason.invoiceId,
                            cardId = card.id,
                            isAfterOrder = true,
                            paymentId = reason.paymentId
                        )
                    )
                }

                // Without a reason no request is made, and the holder is still emitted as Success
                // with a null estimate.
                null -> {
                    null
                }
            }
        val output =
            CardInfoHolder(
                card = card,
                costEstimateResult = result
            )
        return collector.emit(ResourceState.Success(output))
    }
}
