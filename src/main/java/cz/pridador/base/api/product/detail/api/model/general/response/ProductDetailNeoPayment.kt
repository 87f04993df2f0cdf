/*
 * Serializable response holding one nullable price-with-VAT value, kept as text.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import kotlinx.serialization.Serializable

@Serializable
class ProductDetailNeoPayment(
    val priceWithVat: String?,
)
