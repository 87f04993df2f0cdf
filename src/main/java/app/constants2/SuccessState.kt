/*
 * Success state that carries the formatted conditions and prints as Success(userInfo=...).
 */
package app.constants2

import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentConditionsFormatted

data class SuccessState(val userInfo: VerifiedUserPaymentConditionsFormatted) : BaseMarker() {
    override fun toString(): String = "Success(userInfo=$userInfo)"
}
