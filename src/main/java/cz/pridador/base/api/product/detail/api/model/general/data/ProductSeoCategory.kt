/*
 * Product SEO category with non-null fields, mapped from the response model.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

data class ProductSeoCategory(
    val id: Long,
    val catTypeId: Long,
    val catType: String,
    val name: String
) {

    /**
     * Null catTypeId maps to 0L, and null catType or name map to empty strings.
     */
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.ProductSeoCategory) : this(
        id = response.id,
        catTypeId = response.catTypeId ?: 0L,
        catType = response.catType ?: "",
        name = response.name ?: ""
    )
}
