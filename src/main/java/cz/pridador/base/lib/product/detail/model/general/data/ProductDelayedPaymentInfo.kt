/*
 * Holds a product id, a cross-sell flag, and optional image and pay-now/pay-later price strings
 * for delayed payment.
 */
package cz.pridador.base.lib.product.detail.model.general.data

data class ProductDelayedPaymentInfo(
    val productId: Int,
    val shouldShowCrossSell: Boolean,
    val imgUrl: String?,
    val pricePayNow: String?,
    val pricePayLater: String?,
)
