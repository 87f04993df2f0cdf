/*
 * Serializable wrapper for a single nullable price-with-VAT value, kept as text rather than a
 * number.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import kotlinx.serialization.Serializable

@Serializable
class ProductDetailNeoPayment(
    val priceWithVat: String?,
)
