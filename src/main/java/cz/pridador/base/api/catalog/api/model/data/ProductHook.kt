/*
 * Holds one product hook built from a catalog response. The secondary constructor copies the texts
 * and images, converts both optional response actions with toAppAction, turns the numeric hookType
 * into a Type value, and always starts checked as false.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.api.catalog.api.model.response.ProductHook as ProductHookResponse
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

/**
 * As a data class, equals and hashCode cover all eighteen properties, checked included. So the
 * same hook compares unequal once checked differs.
 */
data class ProductHook(
    val id: Int,
    val hookAction: AppAction?,
    val isInOrder: Boolean,
    val imageUriThumbnail: String?,
    val originalCommodityImageUriThumbnail: String?,
    val comparePrice: String?,
    val price: String?,
    val combinedPriceTextTogether: String,
    val combinedPriceTextSeparately: String?,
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
     * Renames the commodity fields, so commodityId becomes id and commodityPriceText becomes
     * price, and leaves a null action as null.
     */
    constructor(response: ProductHookResponse) : this(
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
            // Codes 0, 1 and 2 follow the enum's declaration order. Any other code, such as 7 or
            // -1, falls back to HookDiscounted, the same as 2.
            0 -> Type.HookTogetherDiscounted
            1 -> Type.HookNotDiscounted
            2 -> Type.HookDiscounted
            else -> Type.HookDiscounted
        },
        onBuyClick = response.onBuyClick?.toAppAction(),
        specification = response.specification,
        sumOfPromoCommoditiesText = response.sumOfPromoCommoditiesText,
        hookSeoPrefix = response.hookSeoPrefix,
        checked = false
    )

    /**
     * Only the numeric codes handled in the when above produce these values.
     */
    enum class Type {
        HookTogetherDiscounted, HookNotDiscounted, HookDiscounted
    }
}
