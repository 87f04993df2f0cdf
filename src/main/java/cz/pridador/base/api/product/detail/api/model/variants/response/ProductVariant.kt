/*
 * Serializable response model for one variant parameter type: its name, group id, optional icon
 * and the list of selectable values.
 */
package cz.pridador.base.api.product.detail.api.model.variants.response

import kotlinx.serialization.Serializable

@Serializable
public class ProductVariant(
    public val parameterTypeName: String?,
    public val parameterTypeGroupId: Int,
    public val parameterTypeGroupIcon: String?,
    public val values: List<ProductVariantValue>,
)
