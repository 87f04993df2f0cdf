package paymentresult

import androidx.lifecycle.ViewModel
import app.afterorder.payment.PaymentResultHolder
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the payment gateway screen: exposes the shared payment result and records the one
 * the gateway ends with.
 */
class PaymentResultViewModel(
    private val paymentResultHolder: PaymentResultHolder,
) : ViewModel() {

    /** The latest payment result; null until the gateway reports one. */
    val result: StateFlow<PaymentResultStatus?>
        get() = paymentResultHolder.stateFlow

    fun onResult(status: PaymentResultStatus) {
        paymentResultHolder.setPaymentResult(status)
    }
}
