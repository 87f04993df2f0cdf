/*
 * Converts one raw product-detail response into an immutable display model that implements
 * ProductEntity. The primary constructor only holds the fields. The secondary constructor does the
 * mapping. It takes the response plus a flag that decides whether footer data is built. Most
 * optional response lists become empty lists through orEmpty, optional single objects stay null or
 * are wrapped in model types, and raw actions pass through CoreUtils.toAppAction. Each instance is
 * built from one response and shares no state with other instances.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import app.inappmessaging.CoreUtils
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductEntity
import cz.pridador.base.api.catalog.api.model.data.ProductPromo
import cz.pridador.base.api.catalog.api.model.data.ProductType
import cz.pridador.base.api.catalog.api.model.data.QuantityDiscount
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailVideo
import cz.pridador.base.api.user.web.api.model.data.DisclaimerAction
import cz.pridador.base.lib.product.detail.model.general.response.OldProductDetail as OldProductDetailResponse
import cz.pridador.base.lib.product.detail.model.param.data.ParamGroup
import cz.pridador.base.lib.product.detail.model.param.data.ParamGroups
import cz.pridador.base.lib.product.detail.model.promo.data.B2bDeal
import cz.pridador.base.lib.product.detail.model.promo.data.ProductObroRenInfo
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.serialization.StickerIconModel
import textformat.toFormattedTextResult
import textformat.toSingleFormattedTextResource
import textmessage.toMessage
import app.richtext.SingleFormattedTextResource

/**
 * Some values appear twice. The response code is stored both inside product and in the top-level
 * code field, and id and img feed both product and productDelayedPaymentInfo. Unlike the other
 * list fields, promos and eshopCertificates are nullable, so a missing response list stays null
 * instead of becoming empty. Callers must therefore tell null apart from empty for these two
 * fields only.
 */
data class OldProductDetail(
    override val product: Product,
    val self: AppAction,
    val spec: String?,
    val specParent: String?,
    val legalInformation: TextToBeFormatted?,
    val descPageUrl: String?,
    val ingredientsPageUrl: String?,
    val ingredients: SingleFormattedTextResource?,
    val availabilityStatus: ProductDetailAvailabilityStatus,
    val shareUrl: String?,
    val canBuy: Boolean,
    val productObroRenInfo: ProductObroRenInfo?,
    val productDelayedPaymentInfo: ProductDelayedPaymentInfo?,
    val paramGroups: ParamGroups,
    val videos: List<ProductDetailVideo>,
    val cashBackInfo: CashBackInfo?,
    val footer: ProductDetailFooter?,
    val promos: List<ProductPromo>?,
    val productType: ProductType,
    val isInStock: Boolean,
    val minimumAmount: Double,
    val code: String?,
    val categoryId: Int,
    val currency: String,
    val ratings: List<ProductRating>,
    val discussionPostCnt: Int,
    val stickers: List<StickerIconModel>,
    val viewerProductInfo: AppAction,
    val freeDeliveryType: FreeDeliveryType,
    val descriptionForPriceBeforeDiscount: TextToBeFormatted?,
    val services: List<ProductDetailAccessory>,
    val b2bDeal: B2bDeal?,
    val disclaimers: List<DisclaimerAction>,
    val breadcrumbs: List<Breadcrumb>,
    val previewEbookEpub: String?,
    val previewEbookKindle: String?,
    val previewEbookPdf: String?,
    val previewEbookPdfReader: String?,
    val previewAudiobook: String?,
    val previewAudioTrack: String?,
    val producerId: Int?,
    val quantityDiscounts: List<QuantityDiscount>,
    val amountInPack: Float,
    val legalInfo: LegalInfo?,
    val productVariants: List<ProductDetailVariant>,
    val purchasedTogetherAction: AppAction?,
    val manuals: AppAction?,
    val detailAction: AppAction,
    val detailBannerAction: AppAction?,
    val commodityVisitedCarouselAction: AppAction?,
    val discussionAction: AppAction?,
    val deliveryPromos: List<DeliveryPromo>,
    val eshopCertificates: List<AppAction>?,
    val reviewStats: AppAction,
    val productHooks: AppAction?,
    val productVariantsAction: AppAction?,
    val isAlzaBoxPromo: Boolean,
    val neoPaymentPrice: String?,
    val hasPrideRex: Boolean,
    val buyActionsAction: AppAction?,
    val productAccessories: AppAction?,
    val mark3dAction: AppAction?,
    val commodityPrefixName: String?,
    val producerName: String?,
    val seoCategories: List<ProductSeoCategory>,
    val commodityProducerRootAction: AppAction?,
    val transportServices: List<TransportService>
) : ProductEntity {

    // When shouldIncludeFooter is false, footer is null and none of the footer fields are read. A
    // few fields fall back to defaults. A null rating gives ratingStars 0f, and a null categoryId
    // gives 0. minimumAmount is fixed at 1.0 whatever the response holds.
    // productDelayedPaymentInfo is never null: without delayedPaymentInfo, both of its prices are
    // null. freeDeliveryType treats the response integer as an index into
    // FreeDeliveryType.entries. A value of -1, or one equal to or above the entry count, falls
    // back to NO_FREE_DELIVERY instead of throwing. Arguments are named, so their order here need
    // not match the declaration order.
    constructor(response: OldProductDetailResponse, shouldIncludeFooter: Boolean) : this(
        product = Product(
            id = response.id,
            name = response.name,
            imgUrl = response.img,
            price = Price(response.priceInfoV3.mainPriceTag),
            alternativePrice = response.priceInfoV3.alternativePriceTag?.let { Price(it) },
            ratingStars = response.rating ?: 0f,
            showCrossSell = response.showUpsellDialog,
            code = response.code
        ),
        self = CoreUtils.toAppAction(response.self),
        spec = response.spec,
        specParent = response.specParent,
        legalInformation = response.legalInformation?.let { TextToBeFormatted(it) },
        descPageUrl = response.descPageUrl,
        ingredientsPageUrl = response.ingredientsPageUrl,
        ingredients = response.ingredientsV2?.let {
            // ingredientsV2 is run through the full formatting chain now, so ingredients holds a
            // ready single formatted resource. legalInformation and
            // descriptionForPriceBeforeDiscount are different: they keep the unformatted
            // TextToBeFormatted. A null ingredientsV2 leaves ingredients null without calling the
            // formatter.
            TextToBeFormatted(it).toFormattedTextResult().toSingleFormattedTextResource()
        },
        availabilityStatus = ProductDetailAvailabilityStatus(response.availabilityStatus),
        shareUrl = response.url,
        canBuy = response.canBuy,
        productObroRenInfo = response.recommendedForRent?.let { ProductObroRenInfo(it) },
        productDelayedPaymentInfo = ProductDelayedPaymentInfo(
            productId = response.id,
            shouldShowCrossSell = response.showUpsellDialog,
            imgUrl = response.img,
            pricePayNow = response.delayedPaymentInfo?.delayedPaymentPriceWithVat,
            pricePayLater = response.delayedPaymentInfo?.delayedPaymentRemainingPriceWithVat
        ),
        paramGroups = ParamGroups(
            paramGroups = response.parameterGroups?.map(::ParamGroup).orEmpty()
        ),
        videos = response.videoList?.map(::ProductDetailVideo).orEmpty(),
        cashBackInfo = response.cashBackInfo?.let { CashBackInfo(it, response.id) },
        footer = if (!shouldIncludeFooter) null else {
            // Each footer text is turned into a message only when its response value is present,
            // and otherwise stays null. Missing links give an empty list. Because code is read
            // here as well as in product and the top-level code field, changing how code is read
            // means updating all three places.
            ProductDetailFooter(
                code = response.code?.toMessage(),
                warranty = response.warranty?.toMessage(),
                extendedWarranty = response.extendedWarranty?.toMessage(),
                commodityLife = response.commodityLife?.toMessage(),
                catalogNumber = response.catalogNumber?.toMessage(),
                links = response.links?.map(::ProductDetailLink).orEmpty(),
                producerShortDescription = response.producerShortDescription?.let {
                    // This uses the same format-now chain as ingredients, so
                    // producerShortDescription reaches the footer already formatted, or stays null
                    // when absent.
                    TextToBeFormatted(it).toFormattedTextResult().toSingleFormattedTextResource()
                }
            )
        },
        promos = response.promos?.map(::ProductPromo),
        productType = ProductType.fromResponseValue(response.type),
        isInStock = response.inStock,
        minimumAmount = 1.0,
        code = response.code,
        categoryId = response.categoryId ?: 0,
        currency = response.currency,
        ratings = response.ratingList?.map(::ProductRating).orEmpty(),
        discussionPostCnt = response.discussionPostCount,
        stickers = response.icons?.map {
            // The image is passed through as it is. The click action is converted only when
            // present, so a sticker without a click action carries a null action instead of
            // failing in toAppAction. A missing icons list yields no stickers.
            StickerIconModel(
                it.image,
                it.clickAction?.let(CoreUtils::toAppAction)
            )
        }.orEmpty(),
        viewerProductInfo = CoreUtils.toAppAction(response.viewerProductInfo),
        freeDeliveryType =
            FreeDeliveryType.entries.getOrNull(response.freeDeliveryType) ?: FreeDeliveryType.NO_FREE_DELIVERY,
        descriptionForPriceBeforeDiscount = response.descriptionBeforeDiscountRichText?.let {
            // Only the rich-text variant of the description is read. It is wrapped without
            // formatting, which leaves formatting to whoever displays it.
            TextToBeFormatted(
                it
            )
        },
        services = response.accessories?.map { ProductDetailAccessory(it) }.orEmpty(),
        b2bDeal = response.b2bDeal?.let { B2bDeal(it) },
        disclaimers = response.disclaimers?.map(::DisclaimerAction).orEmpty(),
        breadcrumbs = response.breadcrumb.map {
            // The breadcrumb list has no null check here, unlike most lists in this constructor.
            // Each entry becomes a text breadcrumb made from its category name and converted
            // client action, and entries keep the response order.
            Breadcrumb.Text(
                it.category.name,
                CoreUtils.toAppAction(it.category.clientAction)
            )
        },
        previewEbookEpub = response.previewEpub,
        previewEbookKindle = response.previewKindle,
        previewEbookPdf = response.previewPdf,
        previewEbookPdfReader = response.previewPdfReader,
        previewAudiobook = response.previewAudioBook,
        previewAudioTrack = response.previewTrack,
        producerId = response.producerId,
        quantityDiscounts = response.quantityDiscounts?.map(::QuantityDiscount).orEmpty(),
        amountInPack = response.amountInPack,
        productVariants = response.productVariantsInfo?.productVariants?.map(::ProductDetailVariant)
            .orEmpty(),
        purchasedTogetherAction = response.purchasedTogetherCarouselAction?.let(CoreUtils::toAppAction),
        manuals = response.manuals?.let(CoreUtils::toAppAction),
        detailAction = CoreUtils.toAppAction(response.commodityDetailApiAction),
        detailBannerAction = response.detailBannerAction?.let(CoreUtils::toAppAction),
        commodityVisitedCarouselAction = response.commodityVisitedCarouselAction?.let(CoreUtils::toAppAction),
        discussionAction = response.commodityDiscussionAction?.let(CoreUtils::toAppAction),
        deliveryPromos = response.deliveryPromos?.map(::DeliveryPromo).orEmpty(),
        eshopCertificates = response.eshopCertificates?.map(CoreUtils::toAppAction),
        reviewStats = CoreUtils.toAppAction(response.reviewStats),
        productHooks = response.commodityHooks?.let(CoreUtils::toAppAction),
        productVariantsAction = response.commodityVariantsAction?.let (CoreUtils::toAppAction),
        isAlzaBoxPromo = response.isAlzaBoxPromo,
        neoPaymentPrice = response.neoPaymentInfo?.priceWithVat,
        hasPrideRex = response.hasPrideRex,
        buyActionsAction = response.buyActionsAction?.let(CoreUtils::toAppAction),
        productAccessories = response.productAccessories?.let(CoreUtils::toAppAction),
        mark3dAction = response.mark3dAction?.let(CoreUtils::toAppAction),
        commodityPrefixName = response.commodityPrefixName,
        producerName = response.producerName,
        legalInfo = response.legalClause?.let { LegalInfo(it) },
        seoCategories = response.seoCategories?.map(::ProductSeoCategory).orEmpty(),
        commodityProducerRootAction = response.commodityProducerRootAction?.let(CoreUtils::toAppAction),
        transportServices = response.transportServices?.map(::TransportService).orEmpty()
    )
}
