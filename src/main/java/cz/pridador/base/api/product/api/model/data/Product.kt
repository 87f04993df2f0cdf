/*
 * Holds one product's display data, including name, image, price, availability, rating and
 * stickers, as a serializable data class. The primary constructor takes a ready sticker list, and
 * every secondary constructor ends up there. The sticker-based constructor builds that list from
 * icon stickers and a text sticker. The response-model constructor and the plain-price constructor
 * both delegate to the sticker-based constructor without icons, so their products carry at most
 * one text sticker.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.api.product.api.model.response.StickerIcon
import kotlinx.serialization.Serializable
import app.serialization.SerializableBase
import app.serialization.StickerIconModel
import app.serialization.Discount

/**
 * The primary constructor is the one serialization works with; `stickers` has no default, so it
 * must always be supplied here, while the secondary constructors derive it.
 */
@Serializable
data class Product(
    @Deprecated("Do not use")
    val id: Int,
    val name: String,
    val imgUrl: String? = null,
    val priceInfo: PriceInfo,
    val availability: String? = null,
    val availabilityPostfix: String? = null,
    val availabilityColor: String? = null,
    val ratingStars: Float = 0f,
    val ratingCount: Int? = null,
    val canBuy: Boolean? = true,
    val code: String? = null,
    @Deprecated("Do not use")
    val priceNoCurrency: Double? = null,
    val stickers: List<SerializableBase>,
    val showCrossSell: Boolean? = null,
) {

    /**
     * Builds the sticker list from the icon stickers; the text sticker is used only when there are no icons.
     */
    constructor(
        id: Int,
        name: String,
        imgUrl: String? = null,
        priceInfo: PriceInfo,
        availability: String? = null,
        availabilityPostfix: String? = null,
        availabilityColor: String? = null,
        ratingStars: Float = 0f,
        ratingCount: Int? = null,
        stickerText: String? = null,
        stickerIcons: List<StickerIcon>? = null,
        canBuy: Boolean? = true,
        code: String? = null,
        priceNoCurrency: Double? = null,
        showCrossSell: Boolean? = null,
    ) : this(
        id = id,
        name = name,
        imgUrl = imgUrl,
        priceInfo = priceInfo,
        availability = availability,
        availabilityPostfix = availabilityPostfix,
        availabilityColor = availabilityColor,
        ratingStars = ratingStars,
        ratingCount = ratingCount,
        canBuy = canBuy,
        code = code,
        priceNoCurrency = priceNoCurrency,
        stickers = buildList {
            // Each icon becomes one `StickerIconModel` with its image and a null second argument,
            // keeping the input order; a null list adds nothing.
            stickerIcons?.forEach {
                add(StickerIconModel(it.image, null))
            }
            // The text sticker is a fallback: it is added only when the text is non-empty and the
            // icon list is null or empty. For example, no icons with text "-20 %" gives one
            // `Discount`, while one icon with the same text gives only the icon sticker.
            if (!stickerText.isNullOrEmpty() && stickerIcons.isNullOrEmpty()) {
                // This is the only place a `Discount` enters the list, so the result has at most
                // one.
                add(Discount(stickerText))
            }
        },
        showCrossSell = showCrossSell,
    )

    /**
     * Maps the response model field by field, renaming `avail_postfix` and `can_buy` and wrapping
     * `priceInfoV2` in `PriceInfo`. Icons are passed as null, so stickers come only from
     * `discount`, and `showCrossSell` is always dropped.
     */
    constructor(product: cz.pridador.base.api.product.api.model.response.Product) : this(
        id = product.id,
        name = product.name,
        imgUrl = product.imgUrl,
        priceInfo = PriceInfo(product.priceInfoV2),
        availability = product.availability,
        availabilityPostfix = product.avail_postfix,
        availabilityColor = product.availabilityColor,
        ratingStars = product.ratingStars,
        ratingCount = product.ratingCount,
        stickerText = product.discount,
        stickerIcons = null,
        canBuy = product.can_buy,
        code = product.code,
        priceNoCurrency = product.priceNoCurrency,
        showCrossSell = null
    )

    /**
     * Builds a `PriceInfo` from just the price text and currency text, with type
     * `PriceType.Normal` and every other slot null. It then delegates with no icons, so the
     * stickers list is either empty or holds one `Discount`.
     */
    constructor(
        id: Int,
        name: String,
        imgUrl: String? = null,
        priceText: String? = null,
        priceCurrencyText: String? = null,
        availability: String? = null,
        availabilityPostfix: String? = null,
        availabilityColor: String? = null,
        ratingStars: Float = 0f,
        ratingCount: Int? = null,
        stickerText: String? = null,
        canBuy: Boolean? = true,
        code: String? = null,
        priceNoCurrency: Double? = null,
        showCrossSell: Boolean? = null,
    ) : this(
        id = id,
        name = name,
        imgUrl = imgUrl,
        priceInfo = PriceInfo(
            priceText,
            null,
            priceCurrencyText,
            null,
            null,
            null,
            PriceType.Normal,
            null,
            null,
            null,
            null,
        ),
        availability = availability,
        availabilityPostfix = availabilityPostfix,
        availabilityColor = availabilityColor,
        ratingStars = ratingStars,
        ratingCount = ratingCount,
        stickerText = stickerText,
        stickerIcons = null,
        canBuy = canBuy,
        code = code,
        priceNoCurrency = priceNoCurrency,
        showCrossSell = showCrossSell,
    )
}
