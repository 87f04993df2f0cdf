/*
 * Serializable record of an integer id, a name and a URL string.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailLink(
    val id: Int,
    val name: String,
    val url: String,
)
