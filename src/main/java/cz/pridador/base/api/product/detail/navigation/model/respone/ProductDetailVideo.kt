/*
 * Serializable model holding one video identifier string for product detail.
 */
package cz.pridador.base.api.product.detail.navigation.model.respone

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailVideo(val ytHash: String)
