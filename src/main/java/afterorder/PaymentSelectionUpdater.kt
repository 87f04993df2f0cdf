/*
 * Works as a reducer that turns one after-order payment view state into the next. It selects the
 * card payment whose id matches paymentReason.paymentId, gives it card and deselects every other
 * method. It then rebuilds the header price, the cost estimate and the free-delivery message from
 * the constructor's state, which it casts to Success. The side effect is always reset to nothing,
 * and dismissal is always set to false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package afterorder

import app.mvi.SuccessResult
import app.mvi.OneShotEvent
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.repository.model.data.ResourceState

/**
 * Selects the card payment matching [paymentReason] with [card], deselects the other payments and
 * updates the price, cost estimate and delivery discount from the selection.
 */
class PaymentSelectionUpdater(
    val state: ResourceState<*>,
    val paymentReason: CostEstimationReason.AfterOrderPayment,
    val card: PaymentCard,
) : (AfterOrderPaymentViewState) -> AfterOrderPaymentViewState {
    /**
     * The parameter hides the state property, so this.state below means the constructor's
     * ResourceState, not the view state.
     */
    override fun invoke(state: AfterOrderPaymentViewState): AfterOrderPaymentViewState {
        // When content data is null, contentState is kept as it is, but the side effect and
        // dismiss flag are still reset.
        val paymentData = state.contentState.data as Data?
        return state.copy(
            contentState =
                paymentData?.let { paymentData ->
                    val newPaymentMethods =
                        (paymentData.payments as List<AfterOrderPaymentMethod>).map {
                            // Only a CardPayment whose id matches is selected; a card with another
                            // id falls to else. For example, with ids 1 (card), 2 (card) and 3
                            // (other) and paymentId 2, only 2 is selected.
                            when (it) {
                                is AfterOrderPaymentMethod.CardPayment if it.id == paymentReason.paymentId ->
                                    it.copy(selected = true, selectedCard = card)
                                else -> it.newWithChangedSelection(false)
                            }
                        }
                    // priceToPay uses the estimate's newPrice, then the selected method's
                    // free-delivery total, then originalPrice.
                    SuccessResult(
                        paymentData.copy(
                            header =
                                paymentData.header.copy(
                                    priceToPay = (this.state as ResourceState.Success<CardInfoHolder>).data.costEstimateResult?.newPrice ?: newPaymentMethods.firstOrNull { it.selected }?.totalPriceForFreeDelivery ?: paymentData.header.originalPrice,
                                ),
                            payments = newPaymentMethods,
                            costEstimate = (this.state as ResourceState.Success<CardInfoHolder>).data.costEstimateResult?.costEstimate,
                            additionalMessage = newPaymentMethods.firstOrNull { it.selected }?.discountForFreeDelivery,
                        ),
                    )
                } ?: state.contentState,
            sideEffect = SideEffect.doNothing(),
            shouldDismiss = OneShotEvent(false),
        )
    }
}
