package cz.pridador.base.lib.payment.repository

import app.resource.LocalizedText
import cz.pridador.base.utils.repository.AlzaApiException

interface AfterOrderPaymentRepository {

    /**
     * Thrown for a rejected billing mobile number; it carries the server's message as a
     * LocalizedText.
     */
    class InvalidBillingInfoException(msg: LocalizedText, debugMessage: String? = null) : AlzaApiException(msg, debugMessage)

    /**
     * Checks the billing number for an order without submitting it.
     */
    suspend fun validateBillingInfo(orderId: String, billingMobileNumber: String)

    suspend fun submitBillingInfo(
        orderId: String,
        billingMobileNumber: String,
        paymentMethodId: Int,
        paymentCardId: Int?,
    )

}
