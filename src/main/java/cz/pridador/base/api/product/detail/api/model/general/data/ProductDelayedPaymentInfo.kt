/*
 * Delayed-payment data for one product id: a cross-sell flag, plus an optional image URL and
 * pay-now and pay-later prices.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

data class ProductDelayedPaymentInfo(
    val productId: Int,
    val shouldShowCrossSell: Boolean,
    val imgUrl: String?,
    val pricePayNow: String?,
    val pricePayLater: String?
)
