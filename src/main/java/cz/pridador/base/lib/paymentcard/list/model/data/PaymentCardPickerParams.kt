/*
 * Serializable parameter bundle pairing a required paymentId with an optional CostEstimationReason
 * that defaults to null when omitted.
 */
package cz.pridador.base.lib.paymentcard.list.model.data

import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason
import kotlinx.serialization.Serializable

@Serializable
data class PaymentCardPickerParams(
    val reason: CostEstimationReason? = null,
    val paymentId: Int,
) {
    companion object {
        const val TAG = "PaymentCardPickerParams"
    }
}
