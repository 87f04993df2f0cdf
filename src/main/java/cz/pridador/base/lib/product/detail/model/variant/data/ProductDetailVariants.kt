/*
 * Bundles the variant parameter definitions with the list of variant product references.
 */
package cz.pridador.base.lib.product.detail.model.variant.data

data class ProductDetailVariants(
    val params: List<ProductVariantParameter>,
    val products: List<ProductVariantReference>,
)
