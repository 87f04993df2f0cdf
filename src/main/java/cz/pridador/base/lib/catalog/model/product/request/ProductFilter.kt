/*
 * Serializable request wrapper whose filter parameters are converted from the data-layer
 * ProductFilter.
 */
package cz.pridador.base.lib.catalog.model.product.request

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilter(val filterParameters: ProductFilterParams) {
    constructor(data: cz.pridador.base.lib.catalog.model.product.data.ProductFilter) : this(
        ProductFilterParams(data.filterParameters)
    )
}
