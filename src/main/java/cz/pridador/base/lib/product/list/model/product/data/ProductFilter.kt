/*
 * Wraps a single ProductFilterParams value as the product filter.
 */
package cz.pridador.base.lib.product.list.model.product.data

data class ProductFilter(
    val filterParameters: ProductFilterParams,
)
