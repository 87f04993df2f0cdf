/*
 * Describes a product detail banner: heading, formatted sub-heading, optional icon and type, and
 * an AppAction for its article.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * heading, subHeading and article must be present for decoding to succeed.
 */
@Serializable
class ProductDetailBanner(
    val heading: String,
    val subHeading: TextToBeFormatted,
    val iconUrl: String?,
    val article: AppAction,
    val bannerType: Int?,
)
