/*
 * Converts the serialized empty-products response into this internal data class, copying title and
 * subtitle as they are, nulls included.
 */
package cz.pridador.base.lib.buyback.model.product.data

import cz.pridador.base.lib.buyback.model.product.response.ProductsEmptyInfo as ProductsEmptyInfoResponse

internal data class ProductsEmptyInfo(
    val title: String?,
    val subtitle: String?,
) {
    constructor(response: ProductsEmptyInfoResponse) : this(
        title = response.title,
        subtitle = response.subtitle
    )
}
