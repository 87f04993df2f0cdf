package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Product detail banner as the server sends it. promotionType and bannerType are both ids of a
 * ProductDetailBannerType; heading, subHeading and article cannot be null.
 */
@Serializable
class ProductDetailBanner(
    val heading: String,
    val subHeading: TextToBeFormatted,
    val iconUrl: String?,
    val article: AppAction,
    val promotionType: Int?,
    val bannerType: Int?,
)
