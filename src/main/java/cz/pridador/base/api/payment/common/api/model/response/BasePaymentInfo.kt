package cz.pridador.base.api.payment.common.api.model.response

/**
 * What every payment model says about its payment: whether it is paid through the CSOB gateway and
 * its Adyen payment type; null where the response leaves it out.
 */
interface BasePaymentInfo {
    val isCsob: Boolean?
    val adyenPaymentType: String?
}
