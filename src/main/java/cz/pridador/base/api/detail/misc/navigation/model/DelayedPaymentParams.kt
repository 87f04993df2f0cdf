/*
 * Serializable value holder for a product id, a cross-sell flag and nullable image URL, pay-now
 * and pay-later price strings.
 */
package cz.pridador.base.api.detail.misc.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class DelayedPaymentParams(
    val productId: Int,
    val shouldShowCrossSell: Boolean,
    val imgUrl: String?,
    val pricePayNow: String?,
    val pricePayLater: String?,
) {
    companion object {
        const val TAG = "DelayedPaymentParams"
    }
}
