/*
 * Serializable response model for one variant parameter group, with its optional name, numeric
 * group id, optional icon and list of values.
 */
package cz.pridador.base.lib.product.detail.model.variants.response

import kotlinx.serialization.Serializable

@Serializable
class ProductVariant(
    val parameterTypeName: String?,
    val parameterTypeGroupId: Int,
    val parameterTypeGroupIcon: String?,
    val values: List<ProductVariantValue>
)
