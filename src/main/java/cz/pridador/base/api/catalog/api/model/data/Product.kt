/*
 * Holds one catalog product as an immutable, serializable value: name, prices, availability texts,
 * rating, stickers and variant type. Three secondary constructors feed the primary one. A network
 * response is mapped field by field, and plain price strings are wrapped into a normal Price. Both
 * of these land in the Price-based constructor, which builds the sticker list from a discount text
 * and an icon list. A rounded rating text is then derived from ratingStars.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.api.catalog.api.model.response.StickerIcon
import kotlinx.serialization.Serializable
import app.inappmessaging.CoreUtils.Companion.roundToDecimals
import app.serialization.SerializableBase
import app.serialization.StickerPolymorphicSerializer
import app.serialization.StickerIconModel
import app.serialization.Discount
import cz.pridador.base.api.catalog.api.model.response.Product as ProductResponse

/**
 * Stickers are typed as the SerializableBase supertype and written through
 * StickerPolymorphicSerializer, so text discounts and icon stickers share one list. variantType
 * defaults to NoVariants, and no secondary constructor sets it.
 */
@Serializable
data class Product(
    @Deprecated("")
    val id: Int,
    val name: String,
    val imgUrl: String? = null,
    val price: Price,
    val alternativePrice: Price?,
    val sortUnitPrice: String? = null,
    val availability: String? = null,
    val availabilityPostfix: String? = null,
    val availabilityColor: String? = null,
    val ratingStars: Float = 0f,
    val ratingCount: Int? = null,
    val canBuy: Boolean? = true,
    val code: String? = null,
    @Deprecated("")
    val priceNoCurrency: Double? = null,
    val stickers: List<@Serializable(with = StickerPolymorphicSerializer::class) SerializableBase>,
    val showCrossSell: Boolean? = null,
    val variantType: ProductVariantType = ProductVariantType.NoVariants,
) {

    /**
     * Takes the main price tag of priceInfoV3 as price and wraps its optional alternative tag the
     * same way. Because it passes discount, which the primary constructor lacks, the call resolves
     * to the Price-based constructor below, with stickerIcons left at null.
     */
    constructor(product: ProductResponse): this(
        id = product.id,
        name = product.name,
        imgUrl = product.imgUrl,
        price = Price(product.priceInfoV3.mainPriceTag),
        alternativePrice = product.priceInfoV3.alternativePriceTag?.let { Price(it) },
        sortUnitPrice = product.sortUnitPrice,
        availability = product.availability,
        availabilityPostfix = product.avail_postfix,
        availabilityColor = product.availabilityColor,
        ratingStars = product.ratingStars,
        ratingCount = product.ratingCount,
        discount = product.discount,
        canBuy = product.can_buy,
        code = product.code,
        priceNoCurrency = product.priceNoCurrency
    )

    /**
     * Wraps the price strings into one Price of type Normal, with priceWithoutVat as the secondary
     * value, and leaves alternativePrice null. The discount argument again routes the call through
     * the Price-based constructor.
     */
    constructor(
        id: Int,
        name: String,
        imgUrl: String? = null,
        price: String? = null,
        priceWithoutVat: String? = null,
        sortUnitPrice: String? = null,
        availability: String? = null,
        availabilityPostfix: String? = null,
        availabilityColor: String? = null,
        ratingStars: Float = 0f,
        ratingCount: Int? = null,
        discount: String? = null,
        canBuy: Boolean? = true,
        code: String? = null,
        priceNoCurrency: Double? = null,
        showCrossSell: Boolean? = null
    ): this(
        id = id,
        name = name,
        imgUrl = imgUrl,
        price = Price(primaryPrice = price, secondaryPrice = priceWithoutVat, priceType = PriceType.Normal),
        sortUnitPrice = sortUnitPrice,
        availability = availability,
        availabilityPostfix = availabilityPostfix,
        availabilityColor = availabilityColor,
        ratingStars = ratingStars,
        ratingCount = ratingCount,
        discount = discount,
        canBuy = canBuy,
        code = code,
        priceNoCurrency = priceNoCurrency,
        showCrossSell = showCrossSell
    )

    /**
     * Stickers are built discount first, then one StickerIconModel per icon, made from its image
     * with a null second argument. For example, discount "-20 %" with an empty icon list gives one
     * Discount sticker, while two icons give only the two icon stickers.
     */
    @Suppress("LongMethod")
    constructor(
        id: Int,
        name: String,
        imgUrl: String? = null,
        price: Price,
        alternativePrice: Price? = null,
        sortUnitPrice: String? = null,
        availability: String? = null,
        availabilityPostfix: String? = null,
        availabilityColor: String? = null,
        ratingStars: Float = 0f,
        ratingCount: Int? = null,
        discount: String? = null,
        stickerIcons: List<StickerIcon>? = null,
        canBuy: Boolean? = true,
        code: String? = null,
        priceNoCurrency: Double? = null,
        showCrossSell: Boolean? = null
    ): this(
        id = id,
        name = name,
        imgUrl = imgUrl,
        price = price,
        alternativePrice = alternativePrice,
        sortUnitPrice = sortUnitPrice,
        availability = availability,
        availabilityPostfix = availabilityPostfix,
        availabilityColor = availabilityColor,
        ratingStars = ratingStars,
        ratingCount = ratingCount,
        canBuy = canBuy,
        code = code,
        priceNoCurrency = priceNoCurrency,
        // A non-empty discount becomes a leading text sticker, but only when an empty icon list was given.
        stickers = listOfNotNull<SerializableBase>(
            discount?.takeIf { it.isNotEmpty() && stickerIcons?.isEmpty() == true }?.let { Discount(it) }
        ) + (stickerIcons?.map { StickerIconModel(it.image, null) } ?: emptyList()),
        showCrossSell = showCrossSell
    )

    /**
     * Derived in the class body rather than passed in, so copy() recomputes it from the copied
     * ratingStars. When no rating is given, the default 0f feeds it.
     */
    val ratingStartsRounded = roundToDecimals(ratingStars, 1).toString()
}
