/*
 * Carries a product's pay-now and pay-later prices, image URL and cross-sell flag.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

data class ProductDelayedPaymentInfo(
    val productId: Int,
    val shouldShowCrossSell: Boolean,
    val imgUrl: String?,
    val pricePayNow: String?,
    val pricePayLater: String?
)
