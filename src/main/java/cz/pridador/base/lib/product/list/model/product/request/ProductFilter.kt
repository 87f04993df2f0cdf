/*
 * Serializable request filter built from the data-layer ProductFilter of the same name.
 */
package cz.pridador.base.lib.product.list.model.product.request

import kotlinx.serialization.Serializable

@Serializable
public data class ProductFilter(val filterParameters: ProductFilterParams) {
    /**
     * Converts filterParameters through the ProductFilterParams constructor.
     */
    public constructor(data: cz.pridador.base.lib.product.list.model.product.data.ProductFilter) : this(
        filterParameters = ProductFilterParams(data.filterParameters)
    )
}
