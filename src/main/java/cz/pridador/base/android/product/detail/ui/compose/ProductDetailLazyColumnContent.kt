/*
 * Builds the ordered items of a product detail lazy column from one ProductDetailModel and a large
 * set of callbacks. The class is itself a function of CountedLazyColumnScope, so an instance can
 * be passed wherever such a content lambda is expected, and invoke only forwards to buildContent.
 * In full-detail mode the top of the page is one combined header item. Otherwise the top is split
 * into separate items, each added only when its data is present. Both modes then append
 * alternatives, the section tabs with the content of one chosen section, the actions item and the
 * footer, always in that order.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.runtime.internal.composableLambdaInstance
import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.LegalInfo
import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDetail
import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDetailAccessory
import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDetailFooter
import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDetailLink
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariantParamGroup
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.VariantsInfo
import cz.pridador.base.api.product.api.model.data.GiftAdvisor
import cz.pridador.base.api.product.api.model.data.ProductPromo
import cz.pridador.base.api.product.api.model.data.ProductQuantityDiscounts
import cz.pridador.base.api.product.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.lib.product.detail.model.general.data.ProductAdditionalBuy
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.lib.product.detail.model.general.data.ProductPreview
import cz.pridador.base.utils.time.model.CountdownInfo
import lazycolumn.CountedLazyColumnScope
import productdetail.ProductDetailModel

/**
 * Holds only immutable constructor values, so every invocation emits items from the same product
 * and the same callbacks, and a different product needs a new instance. The callbacks are never
 * called here. They are only forwarded to item contents, and the span, count and padding integers
 * are passed through unchanged.
 */
class ProductDetailLazyColumnContent(
    private val isFullDetail: Boolean,
    private val product: ProductDetailModel,
    private val onInfoAction: (ProductInfoActionViewData) -> Unit,
    private val onPriceAction: (ProductPriceActionViewData) -> Unit,
    private val onAvailabilityAction: (ProductAvailabilityActionViewData) -> Unit,
    private val onDeliveryAction: (ProductDeliveryActionViewData) -> Unit,
    private val onWarrantyAction: (ProductWarrantyActionViewData) -> Unit,
    private val onGalleryAction: () -> Unit,
    private val onAddToCart: () -> Unit,
    private val onWishlistAction: () -> Unit,
    private val onCompareAction: () -> Unit,
    private val onShareAction: () -> Unit,
    private val onIngredientsAction: (IngredientsActionViewData) -> Unit,
    private val onReviewsAction: () -> Unit,
    private val onReviewsMoreAction: () -> Unit,
    private val onVideoAction: (VideoActionViewData) -> Unit,
    private val onItemClick: (cz.pridador.base.lib.location.picker.model.viewdata.data.LocationItem) -> Unit,
    private val onParamsAction: (ProductDetailParamsActionViewData) -> Unit,
    private val onAccessoryAction: (ProductAccessoryActionViewData) -> Unit,
    private val onAccessoryAdd: (ProductAccessoryAddActionViewData) -> Unit,
    private val onAccessoryRemove: (ProductAccessoryRemoveActionViewData) -> Unit,
    private val onAccessorySelect: (ProductAccessorySelectActionViewData) -> Unit,
    private val onAccessoryDetail: (ProductAccessoryDetailActionViewData) -> Unit,
    private val onAccessoryMore: (ProductAccessoryMoreActionViewData) -> Unit,
    private val onAccessoryOther: (ProductAccessoryOtherActionViewData) -> Unit,
    private val alternativesCount: Int,
    private val alternativesSpacing: Float,
    private val onAlternativeClick: (ProductAlternativeActionViewData) -> Unit,
    private val onAlternativeAddToCart: (ProductAlternativeActionViewData) -> Unit,
    private val onAlternativeFavorite: (ProductAlternativeActionViewData) -> Unit,
    private val onAlternativeCompare: (ProductAlternativeActionViewData) -> Unit,
    private val onAlternativeWatchdog: (ProductAlternativeActionViewData) -> Unit,
    private val onVideosAction: (ProductVideosActionViewData) -> Unit,
    private val onVariantSelect: (ProductVariantActionViewData) -> Unit,
    private val onHeaderImageClick: (ProductHeaderActionViewData) -> Unit,
    private val onHeaderPageChange: (ProductHeaderActionViewData) -> Unit,
    private val onHeaderMediaClick: (ProductHeaderActionViewData) -> Unit,
    private val onHeaderOpen: () -> Unit,
    private val onHeaderThumbnailClick: (ProductHeaderActionViewData) -> Unit,
    private val onHeaderClose: () -> Unit,
    private val onHeaderFullscreen: () -> Unit,
    private val onThreeDAction: (ProductThreeDimensionalActionViewData) -> Unit,
    private val onLegalAction: (ProductLegalActionViewData) -> Unit,
    private val onVariantsInfoAction: () -> Unit,
    private val onVariantListAction: (ProductVariantSelectActionViewData) -> Unit,
    private val onParamGroupAction: (ProductVariantParamSelectActionViewData) -> Unit,
    private val onPromoAction: (cz.pridador.base.lib.product.model.viewdata.ProductPromoViewData) -> Unit,
    private val onServiceAction: (ProductAccessoryActionViewData) -> Unit,
    private val onServiceDetail: (ProductAccessoryDetailActionViewData) -> Unit,
    private val onAvailabilityExtra: (ProductAvailabilityExtraActionViewData) -> Unit,
    private val onAvailabilityMore: (ProductAvailabilityMoreActionViewData) -> Unit,
    private val onDiscountInfo: () -> Unit,
    private val onDiscountSelect: (ProductDiscountActionViewData) -> Unit,
    private val onDiscountClick: (ProductDiscountActionViewData) -> Unit,
    private val onDiscountsShowMore: () -> Unit,
    private val onDiscountsShowLess: () -> Unit,
    private val onPreviewOpen: () -> Unit,
    private val onPreviewDismiss: () -> Unit,
    private val onAdditionalBuyAdd: (ProductAdditionalBuyActionViewData) -> Unit,
    private val onAdditionalBuyRemove: (ProductAdditionalBuyActionViewData) -> Unit,
    private val onAdditionalBuySelect: (ProductAdditionalBuyActionViewData) -> Unit,
    private val onAdditionalBuyDetail: (ProductAdditionalBuyActionViewData) -> Unit,
    private val onAdditionalBuyShowAll: () -> Unit,
    private val onBuyQuantityChange: (Int) -> Unit,
    private val listSpan: Int,
    private val spanCount: Int,
    private val gridSpan: Int,
    private val tileSpan: Int,
    private val listPadding: Int,
    private val onSectionsAction: (ProductDetailSectionsActionViewData) -> Unit,
    private val sectionIndex: Int,
    private val onDetailActionsClick: (ProductVariantActionViewData) -> Unit,
    private val onActionItemClick: (ProductVariantActionViewData) -> Unit,
    private val onActionItemLongClick: (ProductHeaderActionViewData) -> Unit
) : (CountedLazyColumnScope) -> Unit {
    // Lets the instance act as the content lambda, appending every item to the scope it receives.
    override fun invoke(countedLazyColumn: CountedLazyColumnScope) {
        buildContent(countedLazyColumn)
    }

    // Items are appended strictly in call order, so the order of the steps below is the on-screen
    // order, and moving a block moves that part of the page. Most optional blocks are skipped
    // entirely when their data is null or, for several lists, empty, which leaves no empty item
    // behind.
    fun buildContent(countedLazyColumn: CountedLazyColumnScope) {
        // The flag chooses between the combined header and the separate items of the else branch.
        // Everything after the branch runs in both modes.
        if (this.isFullDetail) {
            // the whole product header is rendered as a single item
            countedLazyColumn.item(content = composableLambdaInstance(-1214029876, true, ProductHeaderItemContent(this.product, this.onVariantSelect, this.onHeaderImageClick, this.onHeaderPageChange, this.onHeaderMediaClick, this.onHeaderOpen, this.onHeaderThumbnailClick, this.onHeaderClose, this.onHeaderFullscreen, this.onThreeDAction, this.onLegalAction, this.onVariantsInfoAction, this.onVariantListAction, this.onParamGroupAction, this.onPromoAction, this.onServiceAction, this.onServiceDetail, this.onAvailabilityExtra, this.onAvailabilityMore, this.onDiscountInfo, this.onDiscountSelect, this.onItemClick, this.onDiscountClick, this.onDiscountsShowMore, this.onDiscountsShowLess, this.onPreviewOpen, this.onPreviewDismiss, this.onAdditionalBuyAdd, this.onAdditionalBuyRemove, this.onAdditionalBuySelect, this.onAdditionalBuyDetail, this.onAdditionalBuyShowAll, this.onBuyQuantityChange, this.listSpan, this.spanCount, this.gridSpan, this.tileSpan, this.listPadding)))
        } else {
            // A shared content from ProductDetailComposableSingletons, built without product data,
            // opens the split layout, and the info item always follows it.
            countedLazyColumn.item(content = ProductDetailComposableSingletons.detailTopContent)
            countedLazyColumn.item(content = composableLambdaInstance(1125143884, true, ProductInfoItem(this.product)))
            // Only null skips this item. An empty non-null list is still handed to ProductListItem
            // together with listSpan and the same onVariantSelect that the combined header
            // receives.
            val listItems: List<*>? = this.product.listItems
            if (listItems != null) {
                countedLazyColumn.item(content = composableLambdaInstance(40079426, true, ProductListItem(listItems, this.onVariantSelect, this.listSpan)))
            }
            // The gift advisor and countdown items are each added only when present, and the gift
            // advisor always comes first when both are.
            val giftAdvisor: GiftAdvisor? = this.product.giftAdvisor
            if (giftAdvisor != null) {
                countedLazyColumn.item(content = composableLambdaInstance(735395799, true, GiftAdvisorItem(giftAdvisor)))
            }
            val countdownInfo: CountdownInfo? = this.product.countdownInfo
            if (countdownInfo != null) {
                countedLazyColumn.item(content = composableLambdaInstance(-1364252569, true, CountdownItem(countdownInfo)))
            }
            // The gallery is always added in split mode and receives the same header callbacks
            // that the combined header gets in full mode, but with listSpan instead of the full
            // span set.
            countedLazyColumn.item(content = composableLambdaInstance(391878349, true, ProductGalleryItem(this.product, this.onHeaderImageClick, this.onHeaderPageChange, this.onHeaderMediaClick, this.onHeaderOpen, this.onHeaderThumbnailClick, this.onHeaderClose, this.onHeaderFullscreen, this.listSpan)))
            // the 3D model item is shown only when the product allows it
            val product3D: ProductDetailModel? = if (this.product.showThreeDimensionalModel) this.product else null
            if (product3D != null) {
                val productDetail: ProductDetail? = product3D.productDetail
                if (productDetail != null) {
                    val threeDimensionalModelUrl: String? = productDetail.threeDimensionalModelUrl
                    if (threeDimensionalModelUrl != null) {
                        // The URL is passed already unwrapped, next to the whole product, the 3D
                        // and legal callbacks and spanCount.
                        countedLazyColumn.item(content = composableLambdaInstance(450966318, true, ThreeDimensionalItemContent(this.product, threeDimensionalModelUrl, this.onThreeDAction, this.onLegalAction, this.spanCount)))
                    }
                }
            }
            // Variants info gets one item only when productVariantsInfo is non-null, and it wires
            // onVariantsInfoAction.
            val variantsInfo: VariantsInfo? = this.product.productDetail.productVariantsInfo
            if (variantsInfo != null) {
                countedLazyColumn.item(content = composableLambdaInstance(2116880378, true, VariantsInfoItemContent(variantsInfo, this.onVariantsInfoAction, this.spanCount)))
            }
            val productVariants: List<ProductDetailVariant> = this.product.productDetail.productVariants
            // An empty variant list is mapped to null so that it adds no item, while a list of a
            // single variant still adds the whole ParamGroupsItemContent item.
            val variantsList: List<ProductDetailVariant>? = if (productVariants.isEmpty()) null else productVariants
            if (variantsList != null) {
                countedLazyColumn.item(content = composableLambdaInstance(-1731375939, true, ParamGroupsItemContent(variantsList, this.onVariantListAction, this.spanCount)))
            }
            // only groups offering a choice between several values are listed
            val paramGroups: List<ProductDetailVariantParamGroup> = this.product.productDetail.variantParamGroups.filter { group -> group.values.size > 1 }
            // items is called even when the filter leaves nothing, which then adds zero rows.
            // Example: groups with 3, 1 and 2 values yield two rows, for the first and third
            // group, in their original order.
            countedLazyColumn.items(paramGroups, itemContent = composableLambdaInstance(579180926, true, VariantParamGroupItemContent(this.onParamGroupAction, this.spanCount)))
            // The legal info item appears only when legalInfo is non-null, and it shares
            // onLegalAction with the 3D item.
            val legalInfo: LegalInfo? = this.product.productDetail.legalInfo
            if (legalInfo != null) {
                countedLazyColumn.item(content = composableLambdaInstance(1582290419, true, LegalInfoItemContent(legalInfo, this.onLegalAction, this.spanCount)))
            }
            // A null list skips both the header and the rows. Any non-null list adds the promos
            // header and then one row per promo, all rows sharing one PromoItemContent.
            val promos: List<ProductPromo>? = this.product.productDetail.promos
            if (promos != null) {
                countedLazyColumn.item(content = ProductDetailComposableSingletons.promosHeaderContent)
                countedLazyColumn.items(promos, itemContent = composableLambdaInstance(-593298931, true, PromoItemContent(this.onPromoAction, this.spanCount)))
            }
            val serviceList: List<ProductDetailAccessory> = this.product.productDetail.services
            // Services need a non-empty list. They then add a top singleton, a header singleton
            // and one row per service, wired to the service callbacks rather than the accessory
            // ones.
            val serviceList2: List<ProductDetailAccessory>? = if (serviceList.isEmpty()) null else serviceList
            if (serviceList2 != null) {
                countedLazyColumn.item(content = ProductDetailComposableSingletons.servicesTopContent)
                countedLazyColumn.item(content = ProductDetailComposableSingletons.servicesHeaderContent)
                countedLazyColumn.items(serviceList2, itemContent = composableLambdaInstance(648329436, true, AccessoryItemContent(this.onServiceAction, this.onServiceDetail, this.spanCount)))
            }
            // The availability item is always added in split mode. It is the place where
            // onBuyQuantityChange, onDiscountSelect and the availability callbacks reach the list
            // when not in full mode.
            countedLazyColumn.item(content = composableLambdaInstance(-341387186, true, AvailabilityItemContent(this.product, this.onAvailabilityExtra, this.onDiscountInfo, this.onAvailabilityMore, this.onDiscountSelect, this.onItemClick, this.onBuyQuantityChange, this.spanCount, this.gridSpan, this.listPadding)))
            val quantityDiscounts: ProductQuantityDiscounts = this.product.quantityDiscounts
            // A discounts object whose discounts list is empty is treated as absent, so no
            // discount item is added.
            val quantityDiscounts2: ProductQuantityDiscounts? = if (quantityDiscounts.discounts.isEmpty()) null else quantityDiscounts
            if (quantityDiscounts2 != null) {
                countedLazyColumn.item(content = composableLambdaInstance(-1408361989, true, ProductDiscountItem(quantityDiscounts2, this.onDiscountClick, this.onDiscountsShowMore, this.onDiscountsShowLess)))
            }
            // The preview and the additional-buy item are each added only when non-null, and both
            // receive gridSpan, while the additional buy also gets tileSpan.
            val preview: ProductPreview? = this.product.preview
            if (preview != null) {
                countedLazyColumn.item(content = composableLambdaInstance(-2080259610, true, ProductPreviewItemContent(preview, this.onPreviewOpen, this.onPreviewDismiss, this.gridSpan)))
            }
            val buy: ProductAdditionalBuy? = this.product.additionalBuy
            if (buy != null) {
                countedLazyColumn.item(content = composableLambdaInstance(2069014256, true, ProductAdditionalBuyItemContent(buy, this.onAdditionalBuyAdd, this.onAdditionalBuyRemove, this.onAdditionalBuySelect, this.onAdditionalBuyDetail, this.onAdditionalBuyShowAll, this.gridSpan, this.tileSpan)))
            }
        }
        // This block runs in both modes. An empty alternatives list adds neither the header nor
        // any row.
        val items: List<ProductWithAmountAndSelf> = this.product.alternatives.items
        val alternatives: List<ProductWithAmountAndSelf>? = if (items.isEmpty()) null else items
        // chunked needs alternativesCount to be at least 1, otherwise it throws. With 5
        // alternatives and a count of 2, the rows hold 2, 2 and 1 products, so the last row is
        // shorter.
        if (alternatives != null) {
            // The header has the fixed key alternativesKey, while the chunk rows are added without
            // keys.
            countedLazyColumn.item(key = "alternativesKey", content = composableLambdaInstance(-1269683042, true, ProductAlternativesHeaderItemContent(this.product)))
            // alternatives are laid out in rows of alternativesCount products
            countedLazyColumn.items(alternatives.chunked(this.alternativesCount), itemContent = composableLambdaInstance(-177899538, true, ProductAlternativesItem(this.alternativesSpacing, this.alternativesCount, this.onAlternativeClick, this.onAlternativeAddToCart, this.onAlternativeCompare, this.onAlternativeFavorite, this.onAlternativeWatchdog, this.onItemClick, this.tileSpan, this.gridSpan)))
        }
        // The sections header is always added, even when the product has no sections, and receives
        // sectionIndex together with onSectionsAction.
        countedLazyColumn.item(key = "sectionsKey", content = composableLambdaInstance(-1063991567, true, ProductSectionsHeaderItemContent(this.product, this.onSectionsAction, this.sectionIndex)))
        val sections: List<ProductDetailSection> = this.product.sections
        // Selection takes the first section flagged active. Example: sections Params (inactive),
        // Reviews (active) and Info (active) choose Reviews.
        var productDetailSection: ProductDetailSection? = sections.firstOrNull { it.isActive }
        // without an active section the first one is shown
        if (productDetailSection == null) {
            // With an empty list both lookups return null, so no section content is emitted and
            // the page continues with the actions item.
            productDetailSection = sections.firstOrNull()
        }
        val selectedSection = productDetailSection
        // The type checks send the chosen section to exactly one builder, and a null selection or
        // any subtype not tested here adds nothing. The info, params, accessories, alternatives
        // and ingredients builders receive the section object itself.
        if (selectedSection is ProductDetailSection.InfoSection) {
            countedLazyColumn.infoSection(selectedSection, this.product, this.onInfoAction, this.onPriceAction, this.onAvailabilityAction, this.onDeliveryAction, this.onWarrantyAction, this.onGalleryAction, this.onAddToCart, this.onWishlistAction, this.onCompareAction, this.onShareAction, this.onIngredientsAction, this.onReviewsAction, this.onReviewsMoreAction, this.onVideoAction, this.onItemClick)
        } else {
            if (selectedSection is ProductDetailSection.ParamsSection) {
                countedLazyColumn.paramsSection(selectedSection, this.onParamsAction)
            } else {
                if (selectedSection is ProductDetailSection.AccessoriesSection) {
                    countedLazyColumn.accessoriesSection(selectedSection, this.onAccessoryAction, this.onAccessoryAdd, this.onAccessoryRemove, this.onAccessorySelect, this.onAccessoryDetail, this.onAccessoryMore, this.onAccessoryOther, this.onItemClick)
                } else {
                    if (selectedSection is ProductDetailSection.AlternativesSection) {
                        // This section builder gets the same count, spacing and callbacks as the
                        // alternatives block above, independently of whether that block was shown.
                        countedLazyColumn.alternativesSection(selectedSection, this.alternativesCount, this.alternativesSpacing, this.onAlternativeClick, this.onAlternativeAddToCart, this.onAlternativeFavorite, this.onAlternativeCompare, this.onAlternativeWatchdog, this.onItemClick)
                    } else {
                        if (selectedSection is ProductDetailSection.VideosSection) {
                            // The videos builder does not use the section object and reads the
                            // videos from productDetail instead.
                            countedLazyColumn.videosSection(this.product.productDetail.videos, this.onVideosAction)
                        } else if (selectedSection is ProductDetailSection.IngredientsSection) {
                            countedLazyColumn.ingredientsSection(selectedSection, this.onIngredientsAction)
                        } else if (selectedSection is ProductDetailSection.ReviewsSection) {
                            // Reviews likewise come from product.reviews, and onVideoAction is the
                            // same callback the info section receives.
                            countedLazyColumn.reviewsSection(this.product.reviews, this.onReviewsAction, this.onReviewsMoreAction, this.onVideoAction)
                        }
                    }
                }
            }
        }
        // The actions item and the footer top singleton are added unconditionally in both modes,
        // in this order.
        countedLazyColumn.item(content = composableLambdaInstance(-852386904, true, ProductDetailActionsItem(this.product, this.onDetailActionsClick, this.listPadding)))
        countedLazyColumn.item(content = ProductDetailComposableSingletons.footerTopContent)
        // Each footer field below rereads footer and checks it separately, so a null footer skips
        // all six entries, and a null field skips only its own. The fixed order is code, warranty,
        // extended warranty, commodity life, catalog number and links.
        val productDetailFooter: ProductDetailFooter? = this.product.productDetail.footer
        if (productDetailFooter != null) {
            val code: String? = productDetailFooter.code
            if (code != null) {
                countedLazyColumn.item(content = composableLambdaInstance(-1515837175, true, ProductCodeItem(code)))
            }
        }
        val productDetailFooter2: ProductDetailFooter? = this.product.productDetail.footer
        if (productDetailFooter2 != null) {
            val warranty: String? = productDetailFooter2.warranty
            if (warranty != null) {
                countedLazyColumn.item(content = composableLambdaInstance(-1461224566, true, ProductWarrantyItem(warranty)))
            }
        }
        val productDetailFooter3: ProductDetailFooter? = this.product.productDetail.footer
        if (productDetailFooter3 != null) {
            val extendedWarranty: String? = productDetailFooter3.extendedWarranty
            if (extendedWarranty != null) {
                // The extended warranty text goes through ProductLabelItem, not the item used for
                // the plain warranty.
                countedLazyColumn.item(content = composableLambdaInstance(-1406611957, true, ProductLabelItem(extendedWarranty)))
            }
        }
        val productDetailFooter4: ProductDetailFooter? = this.product.productDetail.footer
        if (productDetailFooter4 != null) {
            val commodityLife: String? = productDetailFooter4.commodityLife
            if (commodityLife != null) {
                // The commodity life text goes through ProductTextItem, and the catalog number
                // that follows goes through ProductSubtitleItem.
                countedLazyColumn.item(content = composableLambdaInstance(-1351999348, true, ProductTextItem(commodityLife)))
            }
        }
        val productDetailFooter5: ProductDetailFooter? = this.product.productDetail.footer
        if (productDetailFooter5 != null) {
            val catalogNumber: String? = productDetailFooter5.catalogNumber
            if (catalogNumber != null) {
                countedLazyColumn.item(content = composableLambdaInstance(-1297386739, true, ProductSubtitleItem(catalogNumber)))
            }
        }
        val productDetailFooter6: ProductDetailFooter? = this.product.productDetail.footer
        if (productDetailFooter6 != null) {
            val links: List<ProductDetailLink>? = productDetailFooter6.links
            if (links != null) {
                // Links reuse onParamsAction and sectionIndex, and an empty non-null list still
                // adds the item.
                countedLazyColumn.item(content = composableLambdaInstance(-625723109, true, ProductListSectionItem(links, this.onParamsAction, this.sectionIndex)))
            }
        }
        // This item always closes the list, and it is the only place onActionItemClick and
        // onActionItemLongClick are passed.
        countedLazyColumn.item(content = composableLambdaInstance(-743161686, true, ProductActionItem(this.product, this.onActionItemClick, this.onActionItemLongClick, this.listPadding)))
    }
}
