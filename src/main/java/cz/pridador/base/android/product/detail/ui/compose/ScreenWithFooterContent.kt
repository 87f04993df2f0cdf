/*
 * Renders the product detail screen body for one fixed state and overlays a footer pinned to the
 * bottom, as a composable function object rather than a plain function. invoke chooses the body by
 * matching ProductDetailState: Loaded gets ProductDetailContent with one callback object per
 * event, Loading and Error get their own composables, and Empty draws nothing. After the body, the
 * footer is always drawn in the same Box, in every state. The footer's data comes from two
 * projections of the view model's uiState. Most callbacks wrap the single onAction sink, so every
 * user event reaches the caller through one function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cache.MappedFlow
import footer.ProductDetailFooter
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import state.ProductDetailState

/**
 * All three fields are vals set at construction, so one instance always renders the same state;
 * showing a different state takes a new instance. It implements the composable (x0.r, Composer,
 * Int) function type, so it can be passed wherever that lambda shape is expected.
 */
internal class ScreenWithFooterContent(
    private val state: ProductDetailState,
    private val viewModel: ProductDetailViewModel,
    private val onAction: (ProductDetailAction) -> Unit,
) : @Composable (x0.r, Composer, Int) -> Unit {
    /**
     * The Composer is passed explicitly to every callee instead of being supplied implicitly. The
     * Loading and Error composables receive 0 as their changed argument, not the incoming changed
     * value.
     */
    @Composable
    override fun invoke(
        screenWithFooter: x0.r,
        composer: Composer,
        changed: Int,
    ) {
        // uiState is read once and used in three places: it goes to the loaded content and is the
        // source of both footer MappedFlows. The body and the footer therefore observe one shared
        // source.
        val uiState = viewModel.uiState
        // Box stacks its children. The body starts at TopStart, and the footer is aligned
        // BottomStart further down. Because the footer is composed after the body, it is drawn on
        // top of any body content under it.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The when checks every ProductDetailState case. Empty has an empty branch, so in that
            // state only the footer shows. Loaded is the only branch that uses state.data.
            when (state) {
                is ProductDetailState.Loaded -> ProductDetailContent(
                    uiState = uiState,
                    data = state.data,
                    onAdvertisementClick = AdvertisementClick(onAction),
                    onReviewClick = ReviewRelay(onAction),
                    onReviewWithStarsClick = IndexAdapter(onAction),
                    onTagGroupTagClick = ImageUrlRelay(onAction),
                    onTagAction = K1ActionAdapter(onAction),
                    onRetryClick = AppActionClick(onAction),
                    onSeBoxClick = ActionTriggerC(onAction),
                    onBoxAction = Y1ActionAdapter(onAction),
                    onProductPriceClick = TextAdapter(onAction),
                    onProductReviewClick = ProductReviewClick(onAction),
                    onBackClick = ProductDetailBackClick(onAction),
                    onVariantClick = VariantClick(onAction),
                    onParameterClick = VariantParamSelect(onAction),
                    onPromoClick = PromoRelay(onAction),
                    onAccessoryClick = AccessoryRelay(onAction),
                    onProductFrontClick = AccessoryClickRelay(onAction),
                    onAddProductFrontCommodity = AppActionPublisher(onAction),
                    onOptionsGoToProductsClick = ActionObjectRelay(onAction),
                    onInventoryOptionSelect = ActionTriggerA(onAction),
                    onThumbnailClick = CartAppActionRelay(onAction),
                    onLoadRemainingTileClick = AppActionSink(onAction),
                    onBoxOptionClick = QuantityDiscountRelay(onAction),
                    onQuickActionSelect = N0ActionAdapter(onAction),
                    onProductsOptionsAddClick = XActionAdapter(onAction),
                    onEventBannerClick = E0ActionAdapter(onAction),
                    onSellerClick = FActionAdapter(onAction),
                    onCashbackClick = CashbackAdapter(onAction),
                    onObroRenClick = ObroRenAdapter(onAction),
                    onDelayedPaymentClick = DelayedPaymentAdapter(onAction),
                    onServicesClick = AppActionAdapter(onAction),
                    onExtendedWarrantyOptionClick = AActionAdapter(onAction),
                    onFullscreenImageClick = ProductWithAmountAdapter(onAction),
                    onCounterOptionClick = ProductWithAmountClick(onAction),
                    onCounterOptionSelect = ProductAmountSelect(onAction),
                    onCountryFlagsClick = ProductAmountChange(onAction),
                    onGalleryPageClick = ProductSelfClick(onAction),
                    onDiscountActionClick = AppActionRelay(onAction),
                    onDiscountAction = AppActionBroadcast(onAction),
                    onWeekPayClosePopup = ProductWithActionSink,
                    onWeekPayDismissPopup = ProductWithActionIgnorer,
                    onSizeOptionClick = AppActionDispatch(onAction),
                    onSizeOptionSelect = ProductDetailSectionRelay(onAction),
                    onGoHomeClick = ReturnTrigger(onAction),
                    onGoToCategoriesClick = NavCommandRelay(onAction),
                    onFiltersClick = ActionTriggerD(onAction),
                    onCategoryNameClick = UrlResolvedAdapter(onAction),
                    onMainCategoryClick = E1ActionAdapter(onAction),
                    onSubCategoryClick = A2ActionAdapter(onAction),
                    onFooterCommunicationButtonActionClick = SearchTextAdapter(onAction),
                    onExtendedWarrantyActionClick = D0ActionAdapter(onAction),
                    onBuyButtonClick = Z1ActionAdapter(onAction),
                    onWishListButtonClick = L1ActionAdapter(onAction),
                    onYoutubeCloseClick = VideoAdapter(onAction),
                    onGroupClick = ProductsGroupAdapter(onAction),
                    onProductWithActionClick = ProductWithActionAdapter(onAction),
                    onProductWithActionTwoClick = ProductWithActionAltAdapter(onAction),
                    onOptionsTabClick = ProductWithActionClick(onAction),
                    onOptionsTabSelect = ProductActionSelect(onAction),
                    onMoreOptionsButtonClick = ProductActionChange(onAction),
                    onShowAllClick = ProductsGroupRelay(onAction),
                    onSeoGroupNameClick = SeoCategoryNameRelay(onAction),
                    onFeedbackActionClick = FeedbackRelay(onAction),
                    onFeedbackClose = FeedbackDetailRelay(onAction),
                    onShowMyPortfolioClick = AppActionNotifier(onAction),
                    composer = composer,
                )

                // Loading is matched by equality rather than with is. It is the only case handled
                // as a single value, not as a type check.
                ProductDetailState.Loading -> {
                    ProductDetailLoadingIndicator(composer, 0)
                }
                is ProductDetailState.Error -> {
                    // The error composable's only callback wraps onAction, so any event it raises
                    // reaches the caller through the same sink as the loaded content.
                    ProductDetailErrorDelegate(EmptyActionTrigger(onAction), composer, 0)
                }

                is ProductDetailState.Empty -> {
                }
            }
            // The footer observes its own projections of the screen's ui state
            val topState = remember { MappedFlow(TopDataSelector(), uiState) }.collectAsStateWithLifecycle()
            // Each projection is wrapped in remember so the same MappedFlow survives
            // recomposition; without it a new flow would be built and re-collected on every pass,
            // and the footer would lose its current value each time.
            val bottomState = remember { MappedFlow(BottomDataSelector(), uiState) }.collectAsStateWithLifecycle()
            // The footer receives State holders rather than plain values, so topData and
            // bottomData are read inside the footer. Its three callbacks are separate objects from
            // the content's, even where the names look alike, such as onBuyButtonClick. The align
            // modifier pins it to the bottom of the Box.
            ProductDetailFooter(
                topData = topState,
                bottomData = bottomState,
                onSellerClick = SectionTrigger(onAction),
                onBuyNowOptionClick = ActionTriggerB(onAction),
                onBuyButtonClick = ActionTriggerE(onAction),
                modifier = Modifier.align(Alignment.BottomStart),
                composer = composer,
            )
        }
    }
}
