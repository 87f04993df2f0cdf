/*
 * Describes a variants banner with image, title and click action, mapped from the
 * ProductVariantsBanner response.
 */
package cz.pridador.base.api.product.detail.api.model.variant.data

import appaction.toAppAction
import cz.pridador.base.api.product.detail.api.model.variant.response.ProductVariantsBanner
import cz.pridador.base.utils.action.model.data.AppAction

data class VariantsInfo(
    val imgUrl: String?,
    val title: String,
    val onClick: AppAction,
) {

    /**
     * The banner's self field becomes the click action through toAppAction.
     */
    constructor(response: ProductVariantsBanner) : this(
        imgUrl = response.img,
        title = response.name,
        onClick = response.self.toAppAction(),
    )
}
