/*
 * Serialized form of one variant value as received, converted into the data model of the same
 * name.
 */
package cz.pridador.base.api.product.detail.api.model.variant.response

import kotlinx.serialization.Serializable

@Serializable
class ProductDetailVariantParam(
    val id: Long,
    val desc: String?,
    val v: String?,
    val enabled: Boolean,
    val imgUrl: String?,
    val selected: Boolean,
)
