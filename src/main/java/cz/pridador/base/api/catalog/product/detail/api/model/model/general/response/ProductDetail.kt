/*
 * Holds one product's detail response as a single immutable value that kotlinx.serialization
 * builds from the wire format and consumers only read. Nested response types from the catalog,
 * product, user and utility packages sit in its fields, and each of those types must itself be
 * serializable for the generated serializer to compile. Nothing here transforms data, so any
 * derivation or defaulting happens in the code that reads these fields.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.response

import cz.pridador.base.api.catalog.product.detail.api.model.model.param.response.ParamGroup
import cz.pridador.base.api.catalog.product.detail.api.model.model.promo.response.B2bDeal
import cz.pridador.base.api.catalog.product.detail.api.model.model.promo.response.ProductObroRen
import cz.pridador.base.api.product.detail.api.model.variant.response.ProductDetailVariantInfo
import cz.pridador.base.api.product.detail.api.model.variant.response.ProductDetailVariantParamGroup
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.response.ProductVariantsBanner
import cz.pridador.base.api.catalog.product.detail.navigation.model.response.ProductDetailVideo
import cz.pridador.base.api.product.api.model.response.BreadcrumbCategories
import cz.pridador.base.api.product.api.model.response.GiftAdvisor
import cz.pridador.base.api.product.api.model.response.PriceInfo
import cz.pridador.base.api.product.api.model.response.ProductPromo
import cz.pridador.base.api.product.api.model.response.QuantityDiscount
import cz.pridador.base.api.product.api.model.response.StickerIcon
import cz.pridador.base.api.user.web.api.model.response.AgeRestriction
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted

import kotlinx.serialization.Serializable

/**
 * Every constructor parameter lacks a default value, so the generated serializer treats each key
 * as required and fails decoding when one is missing, nullable ones included, unless the Json
 * instance relaxes this with a setting such as explicitNulls. Non-nullable fields such as name,
 * currency, priceInfo, breadcrumb and seoCategories reject an explicit null. Nullable lists like
 * parameterGroups or imgs can arrive as null or as an empty list, so readers must handle both.
 * Being a plain class rather than a data class, two decoded instances compare by identity, not by
 * content.
 */
@Serializable
public class ProductDetail constructor(public val self: AppAction, public val id: Int, public val code: String?, public val img: String?, public val name: String, public val spec: String?, public val specParent: String?, public val canBuy: Boolean, public val rating: Float?, public val url: String?, public val availabilityStatus: Int, public val recommendedForRent: ProductObroRen?, public val showUpsellDialog: Boolean, public val seoCategories: List<ProductSeoCategory>, public val descPageUrl: String?, public val parameterGroups: List<ParamGroup>?, public val videoList: List<ProductDetailVideo>?, public val cashBackInfo: CashBackInfo?, public val catalogNumber: String?, public val warranty: String?, public val extendedWarranty: String?, public val commodityLife: String?, public val links: List<ProductDetailLink>?, public val promos: List<ProductPromo>?, public val type: Int, public val giftAdvisor: GiftAdvisor?, public val inStock: Boolean, public val categoryId: Int?, public val currency: String, public val advertisements: List<String>?, public val ratingList: List<ProductRating>?, public val discussionPostCount: Int, public val imgs: List<ProductDetailGalleryImage>?, public val icons: List<StickerIcon>?, public val viewerProductInfo: AppAction, public val freeDeliveryType: Int, public val descriptionBeforeDiscountRichText: TextToBeFormatted?, public val accessories: List<ProductDetailAccessory>?, public val variantsParams: List<ProductDetailVariantParamGroup>?, public val productVariantsInfo: ProductDetailVariantInfo?, public val productVariants: ProductVariantsBanner?, public val b2bDeal: B2bDeal?, public val ageRestriction: AgeRestriction?, public val breadcrumb: List<BreadcrumbCategories>, public val previewEpub: String?, public val previewKindle: String?, public val previewPdf: String?, public val previewPdfReader: String?, public val previewAudioBook: String?, public val previewTrack: String?, public val producerId: Int, public val magazineIssues: List<Subscription>?, public val currentIssueId: Int?, public val quantityDiscounts: List<QuantityDiscount>?, public val ingredientsPageUrl: String?, public val amountInPack: Float, public val isDailySlasher: Boolean, public val legalClause: TextToBeFormatted?, public val threeDimensionalModel: ThreeDimensionalModel?, public val buyback: AppAction?, public val priceInfo: PriceInfo, public val purchasedTogetherCarouselAction: AppAction?)
