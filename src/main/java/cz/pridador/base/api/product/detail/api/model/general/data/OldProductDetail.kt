/*
 * A data class holds the fully converted product detail model, and its secondary constructor
 * builds it from the response class that shares its simple name. The constructor takes each
 * response field in turn: raw actions pass through toAppAction, nested response objects are
 * wrapped in their own model types, and most missing lists become empty lists. The ingredients and
 * the producer's short description go through the same two-step text conversion. The footer is
 * built only when the caller asks for it. The class meets ProductEntity by overriding product.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import BE.b_2
import BE.c_2

import Bg.l_2

import appaction.toAppAction

import LG.p_2

import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductEntity
import cz.pridador.base.api.catalog.api.model.data.ProductPromo
import cz.pridador.base.api.catalog.api.model.data.ProductType
import cz.pridador.base.api.catalog.api.model.data.QuantityDiscount
import cz.pridador.base.api.product.detail.api.model.param.data.ParamGroup
import cz.pridador.base.api.product.detail.api.model.param.data.ParamGroups
import cz.pridador.base.api.product.detail.api.model.promo.data.B2bDeal
import cz.pridador.base.api.product.detail.api.model.promo.data.ProductObroRenInfo
import cz.pridador.base.api.product.detail.api.model.variant.data.ProductDetailVariant
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailVideo
import cz.pridador.base.api.user.web.api.model.data.DisclaimerAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

import o6.v0_2

import wE.G_2

/**
 * The primary constructor takes values that are already converted. Built from a response, every
 * list field is non-null except promos and eshopCertificates, which stay null when the response
 * has no such list. Callers must null-check those two but can iterate the others directly.
 */
data class OldProductDetail(
    override val product: Product,
    val self: AppAction,
    val spec: String?,
    val specParent: String?,
    val legalInformation: TextToBeFormatted?,
    val descPageUrl: String?,
    val ingredientsPageUrl: String?,
    val ingredients: c_2?,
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
    val stickers: List<l_2>,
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
    val transportServices: List<TransportService>,
) : ProductEntity {

    // The response type is written with its full package because its simple name clashes with this
    // class. The Product summary falls back to a rating of 0f when the response has none, so a
    // rating of 4.5 gives 4.5f and a missing one gives 0f. A missing categoryId becomes 0.
    // minimumAmount is always 1.0, whatever the response holds. productDelayedPaymentInfo is
    // always created: without delayedPaymentInfo, both its pay-now and pay-later prices are null,
    // but it still carries the id, image and upsell flag.
    constructor(
        response: cz.pridador.base.api.product.detail.api.model.general.response.OldProductDetail,
        includeFooter: Boolean
    ) : this(
        product = Product(
            id = response.id,
            name = response.name,
            imgUrl = response.img,
            price = Price(response.priceInfoV3.mainPriceTag),
            rating = response.rating?.toFloat() ?: 0f,
            code = response.code,
            isUpsellInDialog = response.showUpsellDialog,
        ),
        self = response.self.toAppAction(),
        availabilityStatus = ProductDetailAvailabilityStatus(response.availabilityStatus),
        shareUrl = response.url,
        canBuy = response.canBuy,
        spec = response.spec,
        specParent = response.specParent,
        legalInformation = response.legalInformation?.let { TextToBeFormatted(text = it) },
        descPageUrl = response.descPageUrl,
        ingredientsPageUrl = response.ingredientsPageUrl,
        // split the formatted text into plain text and its format spans
        ingredients = response.ingredientsV2?.let {
            // This runs only when ingredientsV2 is present, so a missing value leaves ingredients
            // null. The intermediate result is kept in a local because both its a and b parts are
            // read, and b is read twice.
            val textWithFormats = o3.a_2.g(TextToBeFormatted(it))
            // The arguments go in this order: false, then the result of n called with
            // G_2.Companion, both parts and the literal "formats", and finally the b part again.
            // The producer description conversion below repeats this exact call, so a change here
            // must be made in both places.
            b_2(false, o3.a_2.n(G_2.Companion, textWithFormats.a, textWithFormats.b, "formats"), textWithFormats.b)
        },
        productObroRenInfo = response.recommendedForRent?.let { ProductObroRenInfo(it) },
        productDelayedPaymentInfo = ProductDelayedPaymentInfo(
            productId = response.id,
            shouldShowCrossSell = response.showUpsellDialog,
            imgUrl = response.img,
            pricePayNow = response.delayedPaymentInfo?.delayedPaymentPriceWithVat,
            pricePayLater = response.delayedPaymentInfo?.delayedPaymentRemainingPriceWithVat,
        ),
        paramGroups = ParamGroups(response.parameterGroups?.map { ParamGroup(it) } ?: emptyList()),
        videos = response.videoList?.map { ProductDetailVideo(it) } ?: emptyList(),
        cashBackInfo = response.cashBackInfo?.let { CashBackInfo(it, response.id) },
        footer = if (includeFooter) {
            // Each footer text field (code, warranty, extended warranty, commodity life and
            // catalog number) passes through v0_2.a only when the response holds it, and is null
            // otherwise. The links default to an empty list.
            ProductDetailFooter(
                code = response.code?.let { v0_2.a(it) },
                warranty = response.warranty?.let { v0_2.a(it) },
                extendedWarranty = response.extendedWarranty?.let { v0_2.a(it) },
                available = response.commodityLife?.let { v0_2.a(it) },
                reference = response.catalogNumber?.let { v0_2.a(it) },
                links = response.links?.map { ProductDetailLink(it) } ?: emptyList(),
                importerInfo = response.producerShortDescription?.let {
                    // This is the same conversion as for ingredients, here applied to
                    // producerShortDescription, and the result becomes importerInfo. A null
                    // description leaves importerInfo null while the rest of the footer is still
                    // built.
                    val textWithFormats = o3.a_2.g(TextToBeFormatted(it))
                    b_2(false, o3.a_2.n(G_2.Companion, textWithFormats.a, textWithFormats.b, "formats"), textWithFormats.b)
                },
            )
        } else {
            // With includeFooter false, none of the footer values above are read, so warranty,
            // links and importer info are lost for this instance. The product code is still
            // available through code and product.code.
            null
        },
        promos = response.promos?.map { ProductPromo(it) },
        productType = ProductType.fromResponseValue(responseValue = response.type),
        isInStock = response.inStock,
        minimumAmount = 1.0,
        code = response.code,
        categoryId = response.categoryId?.toInt() ?: 0,
        currency = response.currency,
        ratings = response.ratingList?.map { ProductRating(it) } ?: emptyList(),
        discussionPostCnt = response.discussionPostCount,
        stickers = response.icons?.map {
            // Each icon becomes one sticker holding its image and an optional click action. An
            // icon without clickAction still yields a sticker whose action is null, rather than
            // being skipped. A missing icon list gives no stickers. Further down, freeDeliveryType
            // falls back to NO_FREE_DELIVERY whenever p_2.O0 returns null for the response value.
            l_2(
                it.image,
                it.clickAction?.toAppAction()
            )
        } ?: emptyList(),
        viewerProductInfo = response.viewerProductInfo.toAppAction(),
        freeDeliveryType = p_2.O0(response.freeDeliveryType, FreeDeliveryType.entries)
            ?: FreeDeliveryType.NO_FREE_DELIVERY,
        descriptionForPriceBeforeDiscount = response.descriptionBeforeDiscountRichText?.let { TextToBeFormatted(it) },
        services = response.accessories?.map { ProductDetailAccessory(it) } ?: emptyList(),
        b2bDeal = response.b2bDeal?.let(::B2bDeal),
        disclaimers = response.disclaimers?.map(::DisclaimerAction) ?: emptyList(),
        breadcrumbs = response.breadcrumb.map {
            // response.breadcrumb is mapped without a null check, and each category's clientAction
            // is converted directly, so both must be present in the response. The response order
            // is kept, and every entry becomes a Breadcrumb.Text.
            Breadcrumb.Text(text = it.category.name, action = it.category.clientAction.toAppAction())
        },
        //ebooks
        previewEbookEpub = response.previewEpub,
        previewEbookKindle = response.previewKindle,
        previewEbookPdf = response.previewPdf,
        previewEbookPdfReader = response.previewPdfReader,
        //audiobooks
        previewAudiobook = response.previewAudioBook,
        previewAudioTrack = response.previewTrack,
        producerId = response.producerId,
        quantityDiscounts = response.quantityDiscounts?.map { QuantityDiscount(it) } ?: emptyList(),
        amountInPack = response.amountInPack,
        legalInfo = response.legalClause?.let { LegalInfo(it) },
        productVariants = response.productVariantsInfo?.productVariants?.map { ProductDetailVariant(it) }
            ?: emptyList(),
        purchasedTogetherAction = response.purchasedTogetherCarouselAction?.toAppAction(),
        manuals = response.manuals?.toAppAction(),
        detailAction = response.commodityDetailApiAction.toAppAction(),
        detailBannerAction = response.detailBannerAction?.toAppAction(),
        commodityVisitedCarouselAction = response.commodityVisitedCarouselAction?.toAppAction(),
        discussionAction = response.commodityDiscussionAction?.toAppAction(),
        deliveryPromos = response.deliveryPromos?.map(::DeliveryPromo) ?: emptyList(),
        eshopCertificates = response.eshopCertificates?.map { it.toAppAction() },
        reviewStats = response.reviewStats.toAppAction(),
        productHooks = response.commodityHooks?.toAppAction(),
        productVariantsAction = response.commodityVariantsAction?.toAppAction(),
        isAlzaBoxPromo = response.isAlzaBoxPromo,
        neoPaymentPrice = response.neoPaymentInfo?.priceWithVat,
        hasPrideRex = response.hasPrideRex,
        buyActionsAction = response.buyActionsAction?.toAppAction(),
        productAccessories = response.productAccessories?.toAppAction(),
        mark3dAction = response.mark3dAction?.toAppAction(),
        commodityPrefixName = response.commodityPrefixName,
        producerName = response.producerName,
        seoCategories = response.seoCategories?.map(::ProductSeoCategory) ?: emptyList(),
        commodityProducerRootAction = response.commodityProducerRootAction?.toAppAction(),
        transportServices = response.transportServices?.map(::TransportService) ?: emptyList()
    )

}
