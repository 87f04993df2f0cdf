/*
 * Merges two values into one reducer for the new-card view state: kind 0 sets the card state and
 * form visibility, and any other kind sets the cost estimate and the free-delivery error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.flow

import app.mvi.createReducer
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel
import cz.pridador.base.paymentcard.common.model.data.CostEstimate
import cz.pridador.base.paymentcard.common.model.data.FreeDeliveryForIssuerError

class PaymentCardCombiner(
    val viewModel: NewPaymentCardViewModel,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val cardState = p1 as Function1<*, *>
            val isFormVisible = p2 as Boolean
            viewModel.createReducer {
                copy(
                    cardState = cardState,
                    isFormVisible = isFormVisible,
                )
            }
        }
        else -> {
            // Both casts accept null, and null is copied into the state as is, which clears any
            // earlier estimate or error.
            val costEstimate = p1 as CostEstimate?
            val freeDeliveryForIssuerError = p2 as FreeDeliveryForIssuerError?
            viewModel.createReducer {
                copy(
                    costEstimate = costEstimate,
                    freeDeliveryError = freeDeliveryForIssuerError
                )
            }
        }
    }
}
