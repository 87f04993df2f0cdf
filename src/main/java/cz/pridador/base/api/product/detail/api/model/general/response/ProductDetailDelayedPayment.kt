/*
 * Carries delayed-payment price texts for a product detail response, each nullable and
 * preformatted.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import kotlinx.serialization.Serializable

@Serializable
class ProductDetailDelayedPayment(
    val delayedPaymentPriceWithVat: String?,
    val delayedPaymentRemainingPriceWithVat: String?,
)
