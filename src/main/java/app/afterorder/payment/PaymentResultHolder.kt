/*
 * Collectors read the read-only view, which stays null until the first setPaymentResult call.
 */
package app.afterorder.payment

import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the most recent payment result.
 */
class PaymentResultHolder {
    private val state = MutableStateFlow<PaymentResultStatus?>(null)
    val stateFlow = state.asStateFlow()

    fun setPaymentResult(paymentResult: PaymentResultStatus) {
        // Setting a status equal to the current one does not re-emit, because a StateFlow skips
        // equal values.
        state.value = paymentResult
    }
}
