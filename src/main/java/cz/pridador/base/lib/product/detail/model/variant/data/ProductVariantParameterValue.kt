/*
 * One variant parameter value: its id, description and a list of product strings.
 */
package cz.pridador.base.lib.product.detail.model.variant.data

data class ProductVariantParameterValue(
    val id: String,
    val description: String,
    val products: List<String>,
)
