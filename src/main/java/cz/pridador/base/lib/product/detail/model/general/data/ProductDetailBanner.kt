/*
 * Builds a display banner from an API response, wrapping the sub-heading as formattable text and
 * converting the article into an app action.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.lib.product.detail.model.general.response.ProductDetailBanner as ProductDetailBannerResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import appaction.toAppAction

data class ProductDetailBanner(
    val heading: String,
    val subHeading: TextToBeFormatted,
    val iconUrl: String?,
    val article: AppAction,
    val bannerType: ProductDetailBannerType?,
) {
    constructor(response: ProductDetailBannerResponse) : this(
        response.heading,
        TextToBeFormatted(response.subHeading),
        response.iconUrl,
        response.article.toAppAction(),
        // Promotion type takes precedence per entry, then banner type
        ProductDetailBannerType.entries.firstOrNull {
            // The first entry in declaration order whose id matches either response id wins, so an
            // earlier bannerType match beats a later promotionType match; no match yields null.
            response.promotionType == it.id || response.bannerType == it.id
        },
    )
}
