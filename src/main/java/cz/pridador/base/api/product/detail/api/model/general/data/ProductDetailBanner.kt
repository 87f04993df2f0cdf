/*
 * Turns a product detail banner response into the app-side banner model, wrapping the sub-heading
 * for later formatting and mapping the article to an app action.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import appaction.ActionMapper
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import cz.pridador.base.api.product.detail.api.model.general.response.ProductDetailBanner as ProductDetailBannerResponse

data class ProductDetailBanner(
    val heading: String,
    val subHeading: TextToBeFormatted,
    val iconUrl: String?,
    val article: AppAction,
    val bannerType: ProductDetailBannerType?
) {
    /**
     * The banner type is found by matching each entry's id to the response value; an unknown id
     * yields a null bannerType instead of failing.
     */
    constructor(
        response: ProductDetailBannerResponse
    ) : this (
        heading = response.heading,
        subHeading = TextToBeFormatted(response.subHeading),
        iconUrl = response.iconUrl,
        article = ActionMapper.toAppAction(response.article),
        bannerType = ProductDetailBannerType.entries.find { it.id == response.bannerType }
    )
}
