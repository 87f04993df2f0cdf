/*
 * Wraps ProductFilterParams as the single field of a product filter.
 */
package cz.pridador.base.lib.catalog.model.product.data

data class ProductFilter(val filterParameters: ProductFilterParams)
