/*
 * Serializable link with id, name and url; as a data class it compares by value.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailLink(
    val id: Int,
    val name: String,
    val url: String,
)
