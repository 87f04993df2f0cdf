/*
 * Serialized variant group as received; the data model reads only name, tId and values, and values
 * may be null.
 */
package cz.pridador.base.api.product.detail.api.model.variant.response

import kotlinx.serialization.Serializable

@Serializable
class ProductDetailVariantParamGroup(
    val name: String?,
    val renderType: String?,
    val art: String?,
    val artTitle: String?,
    val tId: Int,
    val values: List<ProductDetailVariantParam>?
)
