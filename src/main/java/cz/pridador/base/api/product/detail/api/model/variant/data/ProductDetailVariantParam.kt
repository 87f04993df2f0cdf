/*
 * Holds one selectable variant value, built from the serialized response class of the same name.
 */
package cz.pridador.base.api.product.detail.api.model.variant.data

data class ProductDetailVariantParam(
    val id: Long,
    val description: String?,
    val variant: String?,
    val isEnabled: Boolean,
    val imgUrl: String?,
    val isSelected: Boolean,
) {

    /**
     * Copies fields one to one, renaming desc, v, enabled and selected; nulls pass through
     * unchanged.
     */
    constructor(response: cz.pridador.base.api.product.detail.api.model.variant.response.ProductDetailVariantParam) : this(
        id = response.id,
        description = response.desc,
        variant = response.v,
        isEnabled = response.enabled,
        imgUrl = response.imgUrl,
        isSelected = response.selected,
    )
}
