package cz.pridador.base.api.payment.common.api.model.response

/**
 * What every payment model says about its payment: whether it is paid through the CSOB gateway and
 * its Adyen payment type; null where the response leaves it out.
 */
interface BasePaymentInfo {
    val isCsob: Boolean?
    val adyenPaymentType: String?

    /** An Adyen card payment ("scheme"), as the delivery-payment Payment reads isPaymentCard. */
    val isCardPayment: Boolean
        get() = adyenPaymentType.equals("scheme", ignoreCase = true)

    /** Paid through the platform wallet (Adyen "paywithgoogle"), as Payment reads isAdyenGooglePay. */
    val isPlatformSpecificPayment: Boolean
        get() = adyenPaymentType.equals("paywithgoogle", ignoreCase = true)
}
