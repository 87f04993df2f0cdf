/*
 * Holds one product hook decoded with kotlinx.serialization: a commodity id, whether it is in the
 * order, image URIs, preformatted price and hook texts, a hook type and actions for the hook and
 * the buy click.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Non-null properties such as combinedPriceTextTogether and hookType have no defaults, so decoding
 * fails when they are absent.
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
    val combinedPriceTextSeparately: String?,
    val hookDiscountText: String?,
    val hookAloneText: String,
    val hookTogetherText: String,
    val hookType: Int,
    val onBuyClick: AppAction?,
    val specification: String?,
    val sumOfPromoCommoditiesText: String?,
    val hookSeoPrefix: String?,
)
