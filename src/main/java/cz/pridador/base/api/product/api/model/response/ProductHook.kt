/*
 * Serializable response model for a hook offer on one commodity, carrying image URIs, single and
 * combined price texts, discount and label texts, a type code, and optional actions for the hook
 * and for buying.
 */
package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds the decoder from these constructor parameters, so renaming a
 * property changes the expected JSON key.
 */
@Serializable
class ProductHook(
    val hookAction: AppAction?,
    val commodityId: Int,
    val isInOrder: Boolean,
    val imageUriThumbnail: String?,
    val originalCommodityImageUriThumbnail: String?,
    val imageUri: String?,
    val commodityComparePriceText: String?,
    val commodityPriceText: String?,
    val combinedPriceTextTogether: String,
    val combinedPriceTextSeparately: String,
    val hookDiscountText: String?,
    val hookAloneText: String,
    val hookTogetherText: String,
    val hookType: Int,
    val onBuyClick: AppAction?,
    val specification: String?,
    val sumOfPromoCommoditiesText: String?,
    val hookSeoPrefix: String?,
)
