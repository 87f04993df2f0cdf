/*
 * Builds the complete product detail screen state from data the caller has already loaded, plus
 * gallery, discussions, mapped promos, buy section, cashback, additional buy, benchmark and
 * variant sections loaded here in sequence. Most steps unwrap with getOrThrow or take first() of a
 * flow, so any such failure ends loadData with an exception. Midway it pushes the buy section to
 * productListComposable and may send one side effect on producerScope, so both can happen even if
 * a later step throws. The parts are then assembled into a ProductDetailContentState, passed
 * through the given transformations and handed to dependencies.stateUpdater.
 */
package app.productdetail4

import app.additionalbuy.AdditionalBuyUseCase
import app.cache.KeyedItemList
import app.cart.summary.ProductListComposable
import app.datastate.LoadingState
import app.datastate.executeAsFlow
import app.productdetail.continuation.ProductDetailContinueData
import app.productdetail.flow.ProductDetailContentState
import app.productdetail.resources.ProductDetailTexts
import app.productdetail.update.ContentStateUpdate
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.ProductInfo
import cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductAmountAndServices
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBanner
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailVariantSection
import cz.pridador.base.lib.product.detail.model.general.data.ProductPrices
import cz.pridador.base.lib.product.detail.model.general.data.ViewerProductInfoItems
import cz.pridador.base.lib.product.detail.model.related.data.ProductDetailAlternatives
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import io.FormActionsLoader
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Holds one product (detail) and its screen parameters for a single loadData run; producerScope is
 * the channel on which side effects go out.
 */
class ProductDetailLoadCoroutine(
    private val dependencies: ProductDetailDependencies,
    private val detail: OldProductDetail,
    private val withDetailParams: WithDetailParams,
    private val productListComposable: ProductListComposable,
    private val producerScope: ProducerScope<Any?>,
) {
    /**
     * Returns whatever dependencies.stateUpdater produces for the transformed content state and
     * the adjusted buy section.
     */
    suspend fun loadData(
        reviewsWithStats: Pair<List<*>, ReviewStatsFormatted>,
        alternatives: ProductDetailAlternatives,
        viewerInfo: ViewerProductInfoItems,
        amountAndServices: ProductAmountAndServices,
        productDetail: ProductDetail,
        banner: ProductDetailBanner,
        detailItems: List<*>,
        initialProductVariants: ProductVariants,
        productsTitle: ProductsWithTitle,
        sectionItems: List<*>,
        otherProductsTitle: ProductsWithTitle,
        isEnabled: Boolean,
        transformations: List<*>,
        prices: ProductPrices,
    ): Any? {
        val (reviews, reviewStats) = reviewsWithStats
        // The image comes from the parameters used to open the screen and is null when they carry
        // no product info.
        val image = withDetailParams.productDetailParams?.productInfo?.imgUrl
        val galleryInfo = GalleryInfoLoader(dependencies.productRepository)
            .loadGalleryInfo(DetailScreenParams(detail, productDetail, dependencies.detailConfig, image))
            .getOrThrow()
        // Discussions are used twice: once mapped into the rating header and once stored in the
        // state as they are.
        val discussions = ProductDetailLoader(1).load(detail).getOrThrow()
        // first() takes only the first emission and throws if the flow completes without emitting.
        val ratingHeader = ProductDetailMapper(1).executeAsFlow(discussions).first()
        val preview = ProductPreviewMapper().executeAsFlow(detail).first()
        val promos = ProductDetailMapper(2).executeAsFlow(detail.promos).first()

        // Null while product info is loading or has no data, so userOwns then falls back to false.
        val productInfo = viewerInfo.productInfo.dataOrNull() as ProductInfo?
        val userOwns = productInfo?.userOwns ?: false
        val amountInCart = amountAndServices.amountInCart
        // Quick order is not offered while the product info is still loading
        val canBuyQuickOrder = if (viewerInfo.productInfo is LoadingState) {
            // If info has loaded, the value is read from ProductInfo and is null when there is no
            // data.
            false
        } else {
            (viewerInfo.productInfo.dataOrNull() as ProductInfo?)?.canBuyQuickOrder
        }
        val buySectionBuilder = ProductBuySectionBuilder(dependencies.detailConfig, dependencies.userInfoProvider)
        val buySection = buySectionBuilder
            .buildProductBuySection(BuySectionParams(detail, userOwns, canBuyQuickOrder, amountInCart))
            .getOrThrow()

        val buyActionsForm = detail.buyActionsAction?.form
        val formItems = if (buyActionsForm == null) {
            emptyList()
        } else {
            // A null loader result is treated like a missing form, so formItems is never null.
            FormActionsLoader(dependencies.productRepository).load(buyActionsForm).getOrThrow() ?: emptyList()
        }
        // The buy section update is pushed before the rest of the state exists, so it still takes
        // effect if a later step throws.
        productListComposable.update(BuySectionUpdate(detail, viewerInfo, buySection, formItems))

        // The alternatives button needs both the flag and at least one alternative, e.g. flag true
        // with 2 items gives true, but with 0 items gives false.
        val alternativesVisible =
            buySection.showAlternativesBtnVisible && alternatives.items.isNotEmpty()
        // The panel shows if the builder asked for it or the alternatives button shows, e.g.
        // panelVisible false with alternativesVisible true still gives true.
        val panelVisible = buySection.panelVisible || alternativesVisible
        val cashbackInfo = CashbackInfoMapper(dependencies.detailConfig).buildCashback(detail).getOrThrow()
        // Additional buy only gets the buy section's visibility flag, so it depends on the buy
        // section built above.
        val additionalBuy = AdditionalBuyUseCase(dependencies.userInfoProvider).executeAsFlow(
            AdditionalBuyParams(
                detail,
                buySection.additionalBuyVisible,
                viewerInfo.productInfo,
                viewerInfo.buybackAction,
                viewerInfo.delayedPaymentInfoAction,
                viewerInfo.neoPaymentInfoAction,
                viewerInfo.employeePriceInfoAction,
                formItems,
            )
        ).first()
        val buyerInfo = ProductDetailMapper(0).executeAsFlow(viewerInfo.buyerInfo).first()

        val productDetailContinue = withDetailParams.productDetailContinue
        val productDetailParams = withDetailParams.productDetailParams
        val continueData = ProductDetailContinueData(
            productDetailContinue,
            detail,
            productDetailParams,
            viewerInfo.buybackAction.dataOrNull() as AppAction?,
        )
        // firstOrNull makes an empty flow mean no side effect; a found effect is mapped and sent
        // before loadData returns.
        val effect = dependencies.continueUseCase.executeAsFlow(continueData).firstOrNull() as SideEffect?
        if (effect != null) {
            producerScope.send(dependencies.sideEffectMapper(effect))
        }

        // A non-empty breadcrumb trail gets a prefix entry added
        val breadcrumbs = if (detail.breadcrumbs.isEmpty()) {
            // An empty trail stays empty, while [A, B] becomes [Prefix(null), A, B].
            detail.breadcrumbs
        } else {
            listOf(Breadcrumb.Prefix(null)) + detail.breadcrumbs
        }
        // Falls back to 1.0 while product info is loading or has no data.
        val minimumAmount = (viewerInfo.productInfo.dataOrNull() as ProductInfo?)?.minimumAmount ?: 1.0
        // Only promos, minimum amount, services, breadcrumbs and transport services change; every
        // other field keeps the value from detail.
        val updatedDetail = detail.copy(
            promos = promos,
            minimumAmount = minimumAmount,
            services = amountAndServices.services,
            breadcrumbs = breadcrumbs,
            deliveryPromos = detail.deliveryPromos,
            transportServices = amountAndServices.transportServices,
        )
        val updatedPrices = prices.copy(
            price = prices.price.copy(primaryPrice = prices.price.primaryPrice),
            priceWithoutVatVisible = prices.priceWithoutVatVisible,
        )
        // Overrides the two visibility flags with the values computed above, which may differ from
        // what the builder returned.
        val updatedBuySection = buySection.copy(
            panelVisible = panelVisible,
            showAlternativesBtnVisible = alternativesVisible,
            price = buySection.price,
        )

        val mark3dAction = updatedDetail.mark3dAction
        // The benchmark is loaded only when the updated detail has a 3D mark action; getOrNull
        // turns a failed load into null instead of an exception.
        val benchmark = if (mark3dAction == null) {
            null
        } else {
            BenchmarkLoader(dependencies.productRepository, 0)
                .load(BenchmarkParams(mark3dAction.form))
                .getOrNull()
        }

        // Pairs the variants stored on detail with the variants passed in by the caller.
        val initialProductParams = VariantsParams(detail.productVariants, initialProductVariants)
        val productDetailVariantSection = runCatching {
            val productVariants = initialProductParams.productVariants
            val variants = initialProductParams.variants
            // Set only when wear variants appear next to other variants, giving them their own
            // subheading.
            var wearTitle: Any? = null
            // Wear variants get the main title only when there are no other variants
            val title = if (productVariants.isEmpty() && variants.variants.isEmpty() && variants.wearVariants.isNotEmpty()) {
                ProductDetailTexts.wearVariants
            } else if (productVariants.isEmpty() && variants.variants.isEmpty()) {
                null
            } else {
                ProductDetailTexts.variants
            }
            // Examples: 2 variants plus wear variants give title variants and wearTitle
            // wearVariants; only wear variants give title wearVariants and wearTitle null; no
            // variants at all give both null.
            if ((productVariants.isNotEmpty() || variants.variants.isNotEmpty()) && variants.wearVariants.isNotEmpty()) {
                wearTitle = ProductDetailTexts.wearVariants
            }
            ProductDetailVariantSection(title, wearTitle, productVariants, variants)
        }.getOrThrow()

        // Arguments are positional, so their order must match the ProductDetailContentState
        // constructor; the KeyedItemList starts empty.
        val state = ProductDetailContentState(
            updatedDetail,
            productDetail,
            ratingHeader,
            galleryInfo,
            updatedPrices,
            viewerInfo.galsaLix,
            additionalBuy,
            alternatives,
            discussions,
            preview,
            reviews,
            buyerInfo,
            reviewStats,
            productsTitle,
            otherProductsTitle,
            isEnabled,
            banner,
            sectionItems,
            detailItems,
            cashbackInfo,
            viewerInfo.prideRexAction,
            viewerInfo.actions,
            benchmark,
            KeyedItemList(emptyList()),
            formItems,
            productDetailVariantSection,
        )
        // The transformations rewrite the assembled state before it is published.
        val transformedState = ContentStateTransformer(transformations).transform(state).getOrThrow()
        // The adjusted buy section goes to the updater beside the state, not inside it.
        return dependencies.stateUpdater(ContentStateUpdate(dependencies, transformedState), updatedBuySection)
    }
}
