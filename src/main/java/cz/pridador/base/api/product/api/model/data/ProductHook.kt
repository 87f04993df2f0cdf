/*
 * Turns a product hook response into a UI model of a bundled offer. Texts, prices and image URIs
 * are copied, response actions become AppAction values, and the numeric hook type becomes an enum.
 * Every instance built from a response starts with checked set to false.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.api.product.api.model.response.ProductHook as ProductHookResponse
import cz.pridador.base.utils.action.model.data.AppAction

import appaction.toAppAction

public data class ProductHook(
    val id: Int,
    val hookAction: AppAction?,
    val isInOrder: Boolean,
    val imageUriThumbnail: String?,
    val originalCommodityImageUriThumbnail: String?,
    val comparePrice: String?,
    val price: String?,
    val combinedPriceTextTogether: String,
    val combinedPriceTextSeparately: String,
    val hookDiscountText: String?,
    val hookAloneText: String,
    val hookTogetherText: String,
    val type: Type,
    val onBuyClick: AppAction?,
    val specification: String?,
    val sumOfPromoCommoditiesText: String?,
    val hookSeoPrefix: String?,
    val checked: Boolean
) {

    /**
     * id comes from commodityId; each action stays null when the response has none, because
     * toAppAction is reached only through a safe call.
     */
    public constructor(response: ProductHookResponse) : this(
        id = response.commodityId,
        hookAction = response.hookAction?.toAppAction(),
        isInOrder = response.isInOrder,
        imageUriThumbnail = response.imageUriThumbnail,
        originalCommodityImageUriThumbnail = response.originalCommodityImageUriThumbnail,
        comparePrice = response.commodityComparePriceText,
        price = response.commodityPriceText,
        combinedPriceTextTogether = response.combinedPriceTextTogether,
        combinedPriceTextSeparately = response.combinedPriceTextSeparately,
        hookDiscountText = response.hookDiscountText,
        hookAloneText = response.hookAloneText,
        hookTogetherText = response.hookTogetherText,
        type = when (response.hookType) {
            // Codes 0, 1 and 2 map to the three types in that order; any other code, such as 5,
            // also falls back to HookDiscounted.
            0 -> ProductHook.Type.HookTogetherDiscounted
            1 -> ProductHook.Type.HookNotDiscounted
            2 -> ProductHook.Type.HookDiscounted
            else -> ProductHook.Type.HookDiscounted
        },

        onBuyClick = response.onBuyClick?.toAppAction(),
        specification = response.specification,
        sumOfPromoCommoditiesText = response.sumOfPromoCommoditiesText,
        hookSeoPrefix = response.hookSeoPrefix,
        checked = false
    )

    /**
     * Ordinals match hook codes 0 to 2, but the mapping in the constructor is explicit, so
     * reordering these entries does not change it.
     */
    public enum class Type {
        HookTogetherDiscounted,
        HookNotDiscounted,
        HookDiscounted
    }
}
