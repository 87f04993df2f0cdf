/*
 * Carries the formatted verified-user payment details as the success value, printed as
 * Success(userInfo=...).
 */
package app.payment.verified

import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentInfoDetailsFormatted

data class SuccessState(val userInfo: VerifiedUserPaymentInfoDetailsFormatted) : VerifiedPaymentBase() {
    override fun toString(): String = "Success(userInfo=$userInfo)"
}
