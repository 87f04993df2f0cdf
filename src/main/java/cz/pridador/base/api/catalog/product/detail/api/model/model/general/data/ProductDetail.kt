/*
 * Turns a product detail response from the network into the app's product detail model. The
 * secondary constructor reads each response field and passes it to the primary constructor,
 * converting it on the way. Nested response objects are wrapped by their own model constructors,
 * and raw actions become AppAction values through ActionMapper. Missing optional lists become
 * empty lists and missing numbers get fixed defaults, so most list properties are non-null; promos
 * is the exception and stays null when the response has none. Through its product and amountInCart
 * properties the result satisfies ProductEntity and ProductWithAmount, so code written against
 * those interfaces can take it.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

import cz.pridador.base.api.catalog.product.detail.api.model.model.param.data.ParamGroup
import cz.pridador.base.api.catalog.product.detail.api.model.model.param.data.ParamGroups
import cz.pridador.base.api.catalog.product.detail.api.model.model.promo.data.B2bDeal
import cz.pridador.base.api.catalog.product.detail.api.model.model.promo.data.ProductObroRenInfo
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariantParamGroup
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.VariantsInfo
import cz.pridador.base.api.catalog.product.detail.navigation.model.data.ProductDetailVideo
import cz.pridador.base.api.gallery.navigation.model.ImageUrl
import cz.pridador.base.api.product.api.model.data.AmountInCart
import cz.pridador.base.api.product.api.model.data.Breadcrumb
import cz.pridador.base.api.product.api.model.data.Category
import cz.pridador.base.api.product.api.model.data.GiftAdvisor
import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.api.product.api.model.data.Product
import cz.pridador.base.api.product.api.model.data.ProductEntity
import cz.pridador.base.api.product.api.model.data.ProductPromo
import cz.pridador.base.api.product.api.model.data.ProductWithAmount
import cz.pridador.base.api.product.api.model.data.QuantityDiscount
import cz.pridador.base.api.user.web.api.model.data.AgeRestriction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import appaction.ActionMapper
import sticker.Sticker

/**
 * Holds the whole product detail as read-only properties, with product and amountInCart overriding
 * the interface members. Because it is a data class, copy() can replace one property, such as
 * amountInCart, and keep all the others unchanged.
 */
data class ProductDetail(
    override val product: Product,
    override val amountInCart: AmountInCart,

    val self: AppAction,

    val spec: String?,
    val specParent: String?,
    val descPageUrl: String?,
    val ingredientsPageUrl: String?,
    val availabilityStatus: ProductDetailAvailabilityStatus,
    val shareUrl: String?,
    val canBuy: Boolean,
    val productObroRenInfo: ProductObroRenInfo?,
    val productDelayedPaymentInfo: ProductDelayedPaymentInfo?,
    val paramGroups: ParamGroups,
    val videos: List<ProductDetailVideo>,
    val seoCategories: List<Category>,
    val cashBackInfo: CashBackInfo?,
    val footer: ProductDetailFooter?,
    val promos: List<ProductPromo>?,
    val productType: ProductDetailType,
    val giftAdvisor: GiftAdvisor?,
    val startTime: Long,
    val endTime: Long,
    val isInStock: Boolean,
    val minimumAmount: Double,
    val code: String?,
    val categoryId: Int,
    val currency: String,
    val advertisements: List<String>,
    val ratings: List<ProductRating>,
    val discussionPostCnt: Int,
    val imageUrls: List<ImageUrl>,
    val stickers: List<Sticker.StickerItem>,
    val viewerProductInfo: AppAction,
    val freeDeliveryType: FreeDeliveryType,
    val descriptionForPriceBeforeDiscount: TextToBeFormatted?,
    val services: List<ProductDetailAccessory>,
    val b2bDeal: B2bDeal?,
    val ageRestriction: AgeRestriction?,
    val breadcrumbs: List<Breadcrumb>,
    val previewEbookEpub: String?,
    val previewEbookKindle: String?,
    val previewEbookPdf: String?,
    val previewEbookPdfReader: String?,
    val previewAudiobook: String?,
    val previewAudioTrack: String?,
    val producerId: Int,
    val subscriptions: List<Subscription>,
    val currentIssueId: Int?,
    val quantityDiscounts: List<QuantityDiscount>,
    val amountInPack: Float,
    val isDailySlasher: Boolean,
    val legalInfo: LegalInfo?,
    val productVariants: List<ProductDetailVariant>,
    val variantParamGroups: List<ProductDetailVariantParamGroup>,
    val productVariantsInfo: VariantsInfo?,
    val threeDimensionalModelUrl: String?,
    val threeDimensionalTooltip: TextToBeFormatted?,
    val buyback: AppAction?,
    val purchasedTogetherAction: AppAction?
) : ProductEntity, ProductWithAmount {

    // Builds the model from a response whose class also has the simple name ProductDetail, which
    // is why its type is fully qualified. withFooter alone decides whether footer is built or left
    // null. Each detail made here starts with AmountInCart(0, 0), startTime and endTime of 0 and a
    // minimumAmount of 1.0. A null rating or categoryId becomes 0. productDelayedPaymentInfo is
    // created on every call, so it is never null here. freeDeliveryType is looked up by index with
    // getOrNull, so an index outside the enum, such as -1, gives NO_FREE_DELIVERY instead of
    // throwing.
    constructor(
        response: cz.pridador.base.api.catalog.product.detail.api.model.model.general.response.ProductDetail,
        withFooter: Boolean,
    ) : this(
        product = Product(
            id = response.id,
            name = response.name,
            img = response.img,
            priceInfo = PriceInfo(response.priceInfo),
            rating = response.rating ?: 0F,
            displayInApp = response.showUpsellDialog
        ),
        amountInCart = AmountInCart(0, 0),
        code = response.code,
        shareUrl = response.url,
        spec = response.spec,
        specParent = response.specParent,
        descPageUrl = response.descPageUrl,
        ingredientsPageUrl = response.ingredientsPageUrl,
        canBuy = response.canBuy,
        startTime = 0,
        endTime = 0,
        isInStock = response.inStock,
        minimumAmount = 1.0,
        categoryId = response.categoryId ?: 0,
        currency = response.currency,
        self = ActionMapper.map(response.self),
        advertisements = response.advertisements ?: emptyList(),
        paramGroups = ParamGroups(response.parameterGroups?.map(::ParamGroup).orEmpty()),
        discussionPostCnt = response.discussionPostCount,
        productType = ProductDetailType(response.type),
        promos = response.promos?.map(::ProductPromo),
        ratings = response.ratingList?.map(::ProductRating).orEmpty(),
        availabilityStatus = ProductDetailAvailabilityStatus(response.availabilityStatus),
        productObroRenInfo = response.recommendedForRent?.let { ProductObroRenInfo(it) },
        productDelayedPaymentInfo = ProductDelayedPaymentInfo(
            productId = response.id,
            shouldShowCrossSell = response.showUpsellDialog,
            imgUrl = response.img,
            pricePayNow = response.priceInfo.delayedPaymentPriceWithVat,
            pricePayLater = response.priceInfo.delayedPaymentRemainingPriceWithVat,
        ),
        videos = response.videoList?.map(::ProductDetailVideo).orEmpty(),
        giftAdvisor = response.giftAdvisor?.let { GiftAdvisor(it) },
        seoCategories = response.seoCategories.map {
            // Each SEO category keeps its id, type id and name. A missing catType is replaced with
            // "CATEGORY", so every resulting Category has a non-null type.
            Category(
                categoryId = it.id,
                catTypeId = it.catTypeId,
                catType = it.catType ?: "CATEGORY",
                name = it.name,
            )
        },
        stickers = response.icons?.map {
            // Each response icon becomes a sticker whose url is the icon's image. The click action
            // is mapped only when the icon has one, so the sticker's action is null otherwise; a
            // null icons list gives no stickers.
            Sticker.StickerItem(
                url = it.image,
                clickAction = it.clickAction?.let { clickAction -> ActionMapper.map(clickAction) },
            )
        }.orEmpty(),
        viewerProductInfo = ActionMapper.map(response.viewerProductInfo),
        imageUrls = response.imgs?.mapNotNull {
            // thumb and full are both read from origUrl, so each kept image uses the same URL for
            // both sizes.
            val thumb = it.origUrl
            val full = it.origUrl
            // mapNotNull drops any entry where this check fails instead of throwing. For example,
            // three response images with one null origUrl give two ImageUrl entries.
            if (thumb != null && full != null) {
                ImageUrl(
                    thumb = thumb,
                    full = full,
                )
            } else {
                // Returning null here is what removes the image from the resulting list.
                null
            }
        }.orEmpty(),
        cashBackInfo = response.cashBackInfo?.let { CashBackInfo(it, response.id) },
        footer = if (withFooter) {
            // The footer gathers code, warranty, extended warranty, commodity life, catalog number
            // and links. code repeats the top-level code property, and links fall back to an empty
            // list when the response has none.
            ProductDetailFooter(
                code = response.code,
                warranty = response.warranty,
                extendedWarranty = response.extendedWarranty,
                commodityLife = response.commodityLife,
                productNumber = response.catalogNumber,
                links = response.links?.map { ProductDetailLink(it) }.orEmpty(),
            )
        } else null,
        // the index points into the enum's declaration order
        freeDeliveryType = FreeDeliveryType.values().getOrNull(response.freeDeliveryType)
            ?: FreeDeliveryType.NO_FREE_DELIVERY,
        descriptionForPriceBeforeDiscount = response.descriptionBeforeDiscountRichText
            ?.let { TextToBeFormatted(it) },
        services = response.accessories?.map { accessory ->
            ProductDetailAccessory(accessory)
        } ?: emptyList(),
        b2bDeal = response.b2bDeal?.let { B2bDeal(it) },
        ageRestriction = response.ageRestriction?.let { AgeRestriction(it) },
        breadcrumbs = response.breadcrumb.map {
            // Each breadcrumb becomes a text crumb, in the order of the response list. Its label
            // is the category name, and its action is the category's client action mapped through
            // ActionMapper.
            Breadcrumb.Text(
                text = it.category.name,
                action = ActionMapper.map(it.category.clientAction),
            )
        },
        previewEbookPdf = response.previewPdf,
        previewEbookEpub = response.previewEpub,
        previewEbookKindle = response.previewKindle,
        previewAudioTrack = response.previewTrack,
        previewAudiobook = response.previewAudioBook,
        previewEbookPdfReader = response.previewPdfReader,
        producerId = response.producerId,
        subscriptions = response.magazineIssues?.map { Subscription(it) } ?: emptyList(),
        currentIssueId = response.currentIssueId,
        quantityDiscounts = response.quantityDiscounts?.map { QuantityDiscount(it) } ?: emptyList(),
        amountInPack = response.amountInPack,
        isDailySlasher = response.isDailySlasher,
        legalInfo = response.legalClause?.let { LegalInfo(it) },
        // variant lists are only taken when no variants banner is present
        productVariants = response.productVariantsInfo?.productVariants?.takeIf { response.productVariants == null }?.map { variant ->
            ProductDetailVariant(variant)
        } ?: emptyList(),
        variantParamGroups = response.variantsParams?.takeIf { response.productVariants == null }?.map {
            // As with productVariants above, the variant parameter groups are kept only when
            // response.productVariants is null. When it is present, productVariantsInfo below is
            // built from it and both variant lists come back empty. So either the variant info or
            // the two lists carry data, never both. With no productVariants and no variantsParams,
            // all three are empty or null.
            ProductDetailVariantParamGroup(it)
        } ?: emptyList(),
        productVariantsInfo = response.productVariants?.let { VariantsInfo(it) },
        threeDimensionalTooltip = response.threeDimensionalModel?.tooltip?.let { TextToBeFormatted(it) },
        threeDimensionalModelUrl = response.threeDimensionalModel?.urlObjectGlb,
        buyback = response.buyback?.let { ActionMapper.map(it) },
        purchasedTogetherAction = response.purchasedTogetherCarouselAction?.let { ActionMapper.map(it) }
    )
}
