/*
 * Models each step of the payment navigation flow as a closed set of cases, so a `when` over a
 * step can cover every case without an else branch. Most cases carry a form or parameters for
 * their screen. The gateway case carries a URL with optional POST bytes and a title, and the final
 * case ends the flow with a completion flag.
 */
package cz.pridador.base.api.payment.navigation.model

import cz.pridador.base.utils.form.model.data.Form
import app.resource.LocalizedText
import kotlin.Function0

sealed class PaymentStep {

    object OrderConfirmation : PaymentStep()

    data class PaymentGateway(
        val urlNext: String,
        val postData: ByteArray?,
        val title: LocalizedText?,
    ) : PaymentStep() {
        /**
         * Written by hand because generated data-class equality compares arrays by reference, so
         * two gateways with equal POST bytes would differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentGateway) return false

            if (urlNext != other.urlNext) return false
            if (!postData.contentEquals(other.postData)) return false
            if (title != other.title) return false
            return true
        }

        override fun hashCode(): Int {
            var result = urlNext.hashCode()
            // Uses array content so hashes agree with equals; a null array or title contributes 0.
            result = 31 * result + (postData?.contentHashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }
    }

    data class AfterOrder(
        val params: AfterOrderParams,
    ) : PaymentStep()

    data class FastCheckout(
        val params: Form,
    ) : PaymentStep()

    data class QuickOrder(
        val params: QuickOrderParams,
    ) : PaymentStep()

    data class QuickOrderConfirmation(
        val form: Form,
    ) : PaymentStep()

    data class UpdatePaymentFlowWithOrderId(
        val orderId: String,
    ) : PaymentStep()

    data class NewPaymentCard(
        val form: Form,
    ) : PaymentStep()

    data class CyleFen(
        val form: Form,
    ) : PaymentStep()

    data class SecurityCodeComplement(
        val form: Form,
    ) : PaymentStep()

    data class OblaVelPayment(
        val form: Form,
    ) : PaymentStep()

    data class OblaVelOrder(
        val form: Form,
    ) : PaymentStep()

    data class ShowDestination(
        val destination: Function0<Any?>,
    ) : PaymentStep()

    data class FinishPaymentFlow(
        val completed: Boolean,
    ) : PaymentStep()
}
