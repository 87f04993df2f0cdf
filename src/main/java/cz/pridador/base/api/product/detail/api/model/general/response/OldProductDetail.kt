/*
 * Holds the product-detail response as one flat, immutable value read by kotlinx.serialization,
 * with no logic of its own. Plain scalars carry the identity, texts, flags, counts and stock
 * state, while nested response types such as PriceInfo, ParamGroup and TextToBeFormatted carry the
 * structured parts. Many fields are AppAction values, and the code only stores them and does not
 * act on them. The class extends BaseResponse, so it can be used wherever a BaseResponse is
 * expected.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.api.catalog.api.model.response.BreadcrumbCategories
import cz.pridador.base.api.catalog.api.model.response.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.api.catalog.api.model.response.ProductPromo
import cz.pridador.base.api.catalog.api.model.response.QuantityDiscount
import cz.pridador.base.api.catalog.api.model.response.StickerIcon
import cz.pridador.base.lib.product.detail.model.param.response.ParamGroup
import cz.pridador.base.api.product.detail.api.model.promo.response.B2bDeal
import cz.pridador.base.api.product.detail.api.model.promo.response.ProductObroRen
import cz.pridador.base.api.product.detail.api.model.variant.response.ProductDetailVariantInfo
import cz.pridador.base.api.product.detail.navigation.model.respone.ProductDetailVideo
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.api.user.web.api.model.response.DisclaimerAction
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No constructor parameter has a default value, so with the default Json settings every key must
 * be present when decoding, and a nullable field still needs its key, even if its value is null. A
 * missing key or a null for a non-null type makes decoding fail. The non-null fields are self, id,
 * name, canBuy, availabilityStatus, showUpsellDialog, type, inStock, currency,
 * discussionPostCount, viewerProductInfo, freeDeliveryType, breadcrumb, amountInPack, priceInfoV3,
 * commodityDetailApiAction, reviewStats, isAlzaBoxPromo and hasPrideRex. Of these, breadcrumb must
 * be a list, though it may be empty. The codes availabilityStatus, type and freeDeliveryType are
 * plain Int values that nothing here checks.
 */
@Serializable
class OldProductDetail(
    val self: AppAction,
    val id: Int,
    val code: String?,
    val img: String?,
    val name: String,
    val spec: String?,
    val specParent: String?,
    val canBuy: Boolean,
    val rating: Float?,
    val url: String?,
    val availabilityStatus: Int,
    val recommendedForRent: ProductObroRen?,
    val showUpsellDialog: Boolean,
    val seoCategories: List<ProductSeoCategory>?,
    val legalInformation: TextToBeFormatted?,
    val descPageUrl: String?,
    val parameterGroups: List<ParamGroup>?,
    val videoList: List<ProductDetailVideo>?,
    val cashBackInfo: CashBackInfo?,
    val catalogNumber: String?,
    val warranty: String?,
    val extendedWarranty: String?,
    val commodityLife: String?,
    val links: List<ProductDetailLink>?,
    val promos: List<ProductPromo>?,
    val type: Int,
    val inStock: Boolean,
    val categoryId: Int?,
    val currency: String,
    val ratingList: List<ProductRating>?,
    val discussionPostCount: Int,
    val icons: List<StickerIcon>?,
    val viewerProductInfo: AppAction,
    val freeDeliveryType: Int,
    val descriptionBeforeDiscountRichText: TextToBeFormatted?,
    val accessories: List<ProductDetailAccessory>?,
    val productVariantsInfo: ProductDetailVariantInfo?,
    val b2bDeal: B2bDeal?,
    val disclaimers: List<DisclaimerAction>?,
    val breadcrumb: List<BreadcrumbCategories>,
    val previewEpub: String?,
    val previewKindle: String?,
    val previewPdf: String?,
    val previewPdfReader: String?,
    val previewAudioBook: String?,
    val previewTrack: String?,
    val producerId: Int?,
    val quantityDiscounts: List<QuantityDiscount>?,
    val ingredientsPageUrl: String?,
    val ingredients: String?,
    val ingredientsV2: TextToBeFormatted?,
    val amountInPack: Float,
    val legalClause: TextToBeFormatted?,
    val priceInfoV3: PriceInfo,
    val purchasedTogetherCarouselAction: AppAction?,
    val manuals: AppAction?,
    val commodityDetailApiAction: AppAction,
    val commodityDiscussionAction: AppAction?,
    val detailBannerAction: AppAction?,
    val commodityVisitedCarouselAction: AppAction?,
    val deliveryPromos: List<DeliveryPromo>?,
    val eshopCertificates: List<AppAction>?,
    val reviewStats: AppAction,
    val commodityHooks: AppAction?,
    val producerShortDescription: TextToBeFormatted?,
    val commodityVariantsAction: AppAction?,
    val isAlzaBoxPromo: Boolean,
    val delayedPaymentInfo: ProductDetailDelayedPayment?,
    val neoPaymentInfo: ProductDetailNeoPayment?,
    val hasPrideRex: Boolean,
    val buyActionsAction: AppAction?,
    val productAccessories: AppAction?,
    val mark3dAction: AppAction?,
    val commodityPrefixName: String?,
    val producerName: String?,
    val commodityProducerRootAction: AppAction?,
    val transportServices: List<TransportService>?,
) : BaseResponse()
