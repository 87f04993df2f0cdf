/*
 * Turns an SEO category response into a model whose fields are all non-null.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.lib.product.detail.model.general.response.ProductSeoCategory as ProductSeoCategoryResponse

data class ProductSeoCategory(
    val id: Long,
    val catTypeId: Long,
    val catType: String,
    val name: String
) {
    /**
     * A missing type id becomes 0 and a missing type or name becomes an empty string, while id is
     * taken as is.
     */
    constructor(response: ProductSeoCategoryResponse) : this(
        id = response.id,
        catTypeId = response.catTypeId ?: 0L,
        catType = response.catType ?: "",
        name = response.name ?: ""
    )
}
