/*
 * Serializable link entry with a numeric id, a display name and a URL, compared by value.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailLink(
    val id: Int,
    val name: String,
    val url: String,
)
