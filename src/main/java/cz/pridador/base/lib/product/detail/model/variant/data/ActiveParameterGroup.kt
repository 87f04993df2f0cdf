/*
 * Pairs a variant parameter with a values list kept apart from parameter.values.
 */
package cz.pridador.base.lib.product.detail.model.variant.data

data class ActiveParameterGroup(
    val parameter: ProductVariantParameter,
    val values: List<ProductVariantParameterValue>,
)
