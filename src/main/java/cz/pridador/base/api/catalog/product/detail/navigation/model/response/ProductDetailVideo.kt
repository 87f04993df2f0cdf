/*
 * Serialized product video response, whose only field, ytHash, feeds the data model.
 */
package cz.pridador.base.api.catalog.product.detail.navigation.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailVideo(
    val ytHash: String
)
