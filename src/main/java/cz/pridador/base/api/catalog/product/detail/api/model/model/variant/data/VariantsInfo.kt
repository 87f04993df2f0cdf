/*
 * Holds a variants banner's image, title and click action, built from ProductVariantsBanner.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data

import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.response.ProductVariantsBanner
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.ActionMapper

data class VariantsInfo(
    val imgUrl: String?,
    val title: String,
    val onClick: AppAction
) {
    /**
     * img and name are copied as they are; self becomes onClick through ActionMapper.toAppAction,
     * the same mapper ProductDetailVariant uses for its self action.
     */
    constructor(response: ProductVariantsBanner):
        this(
            imgUrl = response.img,
            title = response.name,
            onClick = ActionMapper.toAppAction(response.self)
        )
}
