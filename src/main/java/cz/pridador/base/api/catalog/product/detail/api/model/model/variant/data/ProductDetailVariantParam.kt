/*
 * Holds one selectable variant parameter value, built from its response model by renaming fields
 * only.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data

data class ProductDetailVariantParam(
    val id: Long,
    val description: String?,
    val variant: String?,
    val isEnabled: Boolean,
    val imgUrl: String?,
    val isSelected: Boolean,
) {

    /**
     * Maps the response fields desc, v, enabled and selected onto description, variant, isEnabled
     * and isSelected; nothing is converted or given a default.
     */
    constructor(
        response: cz.pridador.base.api.product.detail.api.model.variant.response.ProductDetailVariantParam
    ) : this(
        id = response.id,
        description = response.desc,
        variant = response.v,
        isEnabled = response.enabled,
        imgUrl = response.imgUrl,
        isSelected = response.selected
    )
}
