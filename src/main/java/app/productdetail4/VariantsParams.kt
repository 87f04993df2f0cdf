/*
 * Pairs a list of variant items with their ProductVariants model as one value.
 */
package app.productdetail4

import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants

data class VariantsParams(
    val productVariants: List<Any?>,
    val variants: ProductVariants
)
