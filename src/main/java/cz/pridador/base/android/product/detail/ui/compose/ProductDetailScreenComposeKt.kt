/*
 * Draws the product detail screen with Jetpack Compose and turns every user action into a
 * ProductDetailIntent sent to ProductDetailViewModel. ProductDetail gets the view model and
 * derives the progress and content parts of its state flow. It forwards lifecycle resumes and
 * shows either the error view or the loaded content inside a scaffold with toolbar, breadcrumbs
 * and a bottom bar. ProductDetailContent builds a sectioned lazy list: a two-column header on
 * large screens or stacked header items otherwise, then the section items. It also scrolls to a
 * requested section whenever the state changes. State flows down from the view model as
 * parameters, and actions flow back up only through the callback lambdas.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import bottombar.BottomBarScaffold
import components.ProductDetailErrorView
import components.ProgressOverlay
import components.ScreenScaffold
import components.ScreenToolbar
import components.ToolbarNavigation
import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDetailAccessory
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariantParamGroup
import cz.pridador.base.api.catalog.product.detail.navigation.model.ProductDetailParams
import cz.pridador.base.api.product.api.model.data.ProductPromo
import cz.pridador.base.lib.product.detail.model.general.data.ProductAvailabilityAndPrices
import cz.pridador.base.lib.product.detail.model.general.data.ThreeDimensionalModel
import grid.GridSectionState
import grid.SectionedLazyColumn
import grid.calculateColumnCount
import kotlinx.coroutines.flow.StateFlow
import loading.LoadState
import loading.dataOrNull
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import presenter.ProductDetailState
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import presenter.ProductDetailViewState
import productui.Breadcrumbs
import productui.GiftAdvisorBanner
import productui.QuantityDiscounts
import productui.QuantityDiscountsCallbacks
import strings.ProductDetailStrings
import resources.localizedString
import app.cache.MappedFlow
import utils.ProductDetailIsLarge

/**
 * Entry composable for the screen. The params are used only by the bottom bar. Everything else
 * comes from the view model state, and every interaction is wrapped into a ProductDetailIntent and
 * passed to acceptIntent.
 */
@Composable
fun ProductDetail(params: ProductDetailParams) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recompositions
    // and configuration changes reuse the same view model and its state.
    val viewModel: ProductDetailViewModel = viewModel()
    // A bound method reference gives every child one callback type to call, so no child needs a
    // reference to the view model itself.
    val acceptIntent: (ProductDetailIntent) -> Unit = viewModel::acceptIntent
    // Only the isProgressVisible flag is taken from the view state. The overlay therefore reads a
    // single boolean and does not depend on the rest of the state.
    val isProgressVisible = MappedFlow(
        { viewState: ProductDetailViewState -> viewState.isProgressVisible },
        viewModel.state,
    ).collectAsState()
    // The owner is read from the composition so the observer below is attached to the lifecycle
    // that hosts this screen.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is registered once when the screen enters composition and
    // removed once when it leaves, not on every recomposition.
    DisposableEffect(Unit) {
        val observer = object : DefaultLifecycleObserver {
            // A lifecycle registry brings a newly added observer up to the current state. If the
            // host is already resumed, OnResume is therefore sent right after registration, and
            // again on each later return to RESUMED.
            override fun onResume(owner: LifecycleOwner) {
                viewModel.acceptIntent(ProductDetailIntent.OnResume)
            }
        }
        // Registration happens inside the effect body, not during composition, so it is paired
        // exactly with the removal in onDispose.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Without this removal, the lifecycle would keep the observer, and through it the view
        // model, after the screen is gone, and would keep sending OnResume.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The scaffold has three slots: a toolbar with back navigation and actions, a header with
    // breadcrumbs, and the body with progress overlay, bottom bar and content.
    ScreenScaffold(
        topBar = {
            val title = localizedString(ProductDetailStrings.toolbarTitle)
            ScreenToolbar(
                navigation = ToolbarNavigation.Back(title, { acceptIntent(ProductDetailIntent.OnBackClick) }),
                actions = { ProductDetailToolbarActions(acceptIntent) },
            )
        },
        header = {
            val contentState by remember {
                // remember keeps one derived flow across recompositions.
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so the header does not update in the background.
                MappedFlow({ viewState: ProductDetailViewState -> viewState.content }, viewModel.state)
            }.collectAsStateWithLifecycle()
            // Breadcrumbs are hidden while the product is loading
            if (contentState !is LoadState.Loading) {
                // The chain detail?.breadcrumbs may produce null, for example when dataOrNull has
                // no data in the current load state. Breadcrumbs receives that null as it is.
                Breadcrumbs(
                    breadcrumbs = contentState.dataOrNull()?.detail?.breadcrumbs,
                    onBreadcrumbClick = { acceptIntent(ProductDetailIntent.OnBreadcrumbClick(it)) },
                )
            }
        },
    ) {
        // This reads the separately derived progress flag, not the content state. The overlay can
        // therefore appear while content is already shown, for example during an action on a
        // loaded product.
        if (isProgressVisible.value) {
            ProgressOverlay()
        }
        // The body collects its own remembered content flow, separate from the one in the header
        // slot. Each slot recomposes only when its own collected value changes.
        val contentState = remember {
            MappedFlow({ viewState: ProductDetailViewState -> viewState.content }, viewModel.state)
        }.collectAsStateWithLifecycle().value
        // The bottom bar gets the whole load state rather than just the data, so it is drawn for
        // Loading and Error too and decides on its own what to show.
        BottomBarScaffold(
            contentPadding = PaddingValues(0.dp),
            elevation = 0.dp,
            bottomBar = { ProductDetailBottomBar(contentState, params, acceptIntent) },
            content = {
                if (contentState is LoadState.Error) {
                    // Error is checked before reading data, so an error state always shows the
                    // retry view. Retry sends OnRetryClick, and the view model decides how to
                    // reload.
                    ProductDetailError(onRetry = { acceptIntent(ProductDetailIntent.OnRetryClick) })
                } else {
                    // When dataOrNull yields null, for example before any data has arrived, the
                    // body draws nothing and only the scaffold, bottom bar and possibly the
                    // progress overlay are visible.
                    contentState.dataOrNull()?.let { state ->
                        ProductDetailContent(
                            stateFlow = viewModel.state,
                            state = state,
                            onLabelClick = { acceptIntent(ProductDetailIntent.OnLabelClick(it)) },
                            onGalleryImageClick = { acceptIntent(ProductDetailIntent.OnGalleryImageClick(it)) },
                            onGalleryVideoClick = { acceptIntent(ProductDetailIntent.OnGalleryVideoClick(it)) },
                            onGalleryPageChange = { acceptIntent(ProductDetailIntent.OnGalleryPageChange(it)) },
                            onGalleryShowAllClick = { acceptIntent(ProductDetailIntent.OnGalleryShowAllClick) },
                            onGalleryBadgeClick = { acceptIntent(ProductDetailIntent.OnGalleryBadgeClick(it)) },
                            onGalleryFullscreenClick = { acceptIntent(ProductDetailIntent.OnGalleryFullscreenClick) },
                            onGalleryReviewsClick = { acceptIntent(ProductDetailIntent.OnGalleryReviewsClick) },
                            onThreeDimensionalModelClick = {
                                acceptIntent(ProductDetailIntent.OnThreeDimensionalModelClick(it))
                            },
                            onUrlClick = { acceptIntent(ProductDetailIntent.OnUrlClick(it)) },
                            onVariantsInfoClick = { acceptIntent(ProductDetailIntent.OnVariantsInfoClick) },
                            onVariantClick = { acceptIntent(ProductDetailIntent.OnVariantClick(it)) },
                            onVariantParamGroupClick = {
                                acceptIntent(ProductDetailIntent.OnVariantParamGroupClick(it))
                            },
                            onPromoClick = { acceptIntent(ProductDetailIntent.OnPromoClick(it)) },
                            onServiceClick = { acceptIntent(ProductDetailIntent.OnServiceClick(it)) },
                            onServiceCheckedChange = { acceptIntent(ProductDetailIntent.OnServiceCheckedChange(it)) },
                            onAvailabilityClick = { acceptIntent(ProductDetailIntent.OnAvailabilityClick(it)) },
                            onPriceInfoClick = { acceptIntent(ProductDetailIntent.OnPriceInfoClick(it)) },
                            onWatchdogClick = { acceptIntent(ProductDetailIntent.OnWatchdogClick) },
                            onDeliveryClick = { acceptIntent(ProductDetailIntent.OnDeliveryClick(it)) },
                            onStoreClick = { acceptIntent(ProductDetailIntent.OnStoreClick(it)) },
                            onQuantityDiscountClick = { acceptIntent(ProductDetailIntent.OnQuantityDiscountClick(it)) },
                            onQuantityDiscountsInfoClick = {
                                acceptIntent(ProductDetailIntent.OnQuantityDiscountsInfoClick)
                            },
                            onQuantityDiscountsShowMoreClick = {
                                acceptIntent(ProductDetailIntent.OnQuantityDiscountsShowMoreClick)
                            },
                            onPreviewClick = { acceptIntent(ProductDetailIntent.OnPreviewClick) },
                            onPreviewCloseClick = { acceptIntent(ProductDetailIntent.OnPreviewCloseClick) },
                            onAdditionalBuyItemClick = { acceptIntent(ProductDetailIntent.OnAdditionalBuyItemClick(it)) },
                            onAdditionalBuyItemAdd = { acceptIntent(ProductDetailIntent.OnAdditionalBuyItemAdd(it)) },
                            onAdditionalBuyItemRemove = {
                                acceptIntent(ProductDetailIntent.OnAdditionalBuyItemRemove(it))
                            },
                            onAdditionalBuyItemCheckedChange = {
                                acceptIntent(ProductDetailIntent.OnAdditionalBuyItemCheckedChange(it))
                            },
                            onAdditionalBuyAllClick = { acceptIntent(ProductDetailIntent.OnAdditionalBuyAllClick) },
                            onInstallmentsClick = { acceptIntent(ProductDetailIntent.OnInstallmentsClick(it)) },
                            onAccessoryClick = { acceptIntent(ProductDetailIntent.OnAccessoryClick(it)) },
                            onAccessoryAddToCartClick = {
                                acceptIntent(ProductDetailIntent.OnAccessoryAddToCartClick(it))
                            },
                            onAccessoryFavoriteClick = { acceptIntent(ProductDetailIntent.OnAccessoryFavoriteClick(it)) },
                            onSimilarProductClick = { acceptIntent(ProductDetailIntent.OnSimilarProductClick(it)) },
                            onSimilarProductAddToCartClick = {
                                acceptIntent(ProductDetailIntent.OnSimilarProductAddToCartClick(it))
                            },
                            onRelatedProductClick = { acceptIntent(ProductDetailIntent.OnRelatedProductClick(it)) },
                            onReviewClick = { acceptIntent(ProductDetailIntent.OnReviewClick(it)) },
                            onReviewLikeClick = { acceptIntent(ProductDetailIntent.OnReviewLikeClick(it)) },
                            onReviewDislikeClick = { acceptIntent(ProductDetailIntent.OnReviewDislikeClick(it)) },
                            onQuestionClick = { acceptIntent(ProductDetailIntent.OnQuestionClick(it)) },
                            onDescriptionClick = { acceptIntent(ProductDetailIntent.OnDescriptionClick) },
                            onAnswerLikeClick = { acceptIntent(ProductDetailIntent.OnAnswerLikeClick(it)) },
                            onSpecificationClick = { acceptIntent(ProductDetailIntent.OnSpecificationClick) },
                            onParameterClick = { acceptIntent(ProductDetailIntent.OnParameterClick(it)) },
                            onAllReviewsClick = { acceptIntent(ProductDetailIntent.OnAllReviewsClick) },
                            onWriteReviewClick = { acceptIntent(ProductDetailIntent.OnWriteReviewClick) },
                            onDocumentClick = { acceptIntent(ProductDetailIntent.OnDocumentClick(it)) },
                            onAllQuestionsClick = { acceptIntent(ProductDetailIntent.OnAllQuestionsClick) },
                            onAskQuestionClick = { acceptIntent(ProductDetailIntent.OnAskQuestionClick) },
                            onAllAccessoriesClick = { acceptIntent(ProductDetailIntent.OnAllAccessoriesClick) },
                            onArticleClick = { acceptIntent(ProductDetailIntent.OnArticleClick(it)) },
                            onVideoReviewClick = { acceptIntent(ProductDetailIntent.OnVideoReviewClick(it)) },
                            onSellerClick = { acceptIntent(ProductDetailIntent.OnSellerClick(it)) },
                            onBundleClick = { acceptIntent(ProductDetailIntent.OnBundleClick(it)) },
                            onBundleAddToCartClick = { acceptIntent(ProductDetailIntent.OnBundleAddToCartClick(it)) },
                            onEnergyLabelClick = { acceptIntent(ProductDetailIntent.OnEnergyLabelClick(it)) },
                            onProductSafetyClick = { acceptIntent(ProductDetailIntent.OnProductSafetyClick(it)) },
                            onRatingFilterClick = { acceptIntent(ProductDetailIntent.OnRatingFilterClick(it)) },
                            onCategoryClick = { acceptIntent(ProductDetailIntent.OnCategoryClick(it)) },
                            onComparisonClick = { acceptIntent(ProductDetailIntent.OnComparisonClick(it)) },
                            onTagClick = { acceptIntent(ProductDetailIntent.OnTagClick(it)) },
                            onSectionVisible = { acceptIntent(ProductDetailIntent.OnSectionVisible(it)) },
                        )
                    }
                }
            },
        )
    }
}

/**
 * Lays out the loaded product as one sectioned lazy list. It receives the current
 * ProductDetailState for drawing and the raw state flow for section scrolling. It does not handle
 * any action itself: each callback is passed unchanged to the header or section builders.
 */
@Composable
private fun ProductDetailContent(
    stateFlow: StateFlow<ProductDetailViewState>,
    state: ProductDetailState,
    onLabelClick: (String) -> Unit,
    onGalleryImageClick: (Int) -> Unit,
    onGalleryVideoClick: (String) -> Unit,
    onGalleryPageChange: (Int) -> Unit,
    onGalleryShowAllClick: () -> Unit,
    onGalleryBadgeClick: (String) -> Unit,
    onGalleryFullscreenClick: () -> Unit,
    onGalleryReviewsClick: () -> Unit,
    onThreeDimensionalModelClick: (ThreeDimensionalModel) -> Unit,
    onUrlClick: (String) -> Unit,
    onVariantsInfoClick: () -> Unit,
    onVariantClick: (ProductDetailVariant) -> Unit,
    onVariantParamGroupClick: (ProductDetailVariantParamGroup) -> Unit,
    onPromoClick: (ProductPromo) -> Unit,
    onServiceClick: (ProductDetailAccessory) -> Unit,
    onServiceCheckedChange: (ProductDetailAccessory) -> Unit,
    onAvailabilityClick: (ProductAvailabilityAndPrices) -> Unit,
    onPriceInfoClick: (String) -> Unit,
    onWatchdogClick: () -> Unit,
    onDeliveryClick: (String) -> Unit,
    onStoreClick: (String) -> Unit,
    onQuantityDiscountClick: (Int) -> Unit,
    onQuantityDiscountsInfoClick: () -> Unit,
    onQuantityDiscountsShowMoreClick: () -> Unit,
    onPreviewClick: () -> Unit,
    onPreviewCloseClick: () -> Unit,
    onAdditionalBuyItemClick: (Int) -> Unit,
    onAdditionalBuyItemAdd: (Int) -> Unit,
    onAdditionalBuyItemRemove: (Int) -> Unit,
    onAdditionalBuyItemCheckedChange: (Int) -> Unit,
    onAdditionalBuyAllClick: () -> Unit,
    onInstallmentsClick: (String) -> Unit,
    onAccessoryClick: (ProductDetailAccessory) -> Unit,
    onAccessoryAddToCartClick: (ProductDetailAccessory) -> Unit,
    onAccessoryFavoriteClick: (ProductDetailAccessory) -> Unit,
    onSimilarProductClick: (String) -> Unit,
    onSimilarProductAddToCartClick: (String) -> Unit,
    onRelatedProductClick: (String) -> Unit,
    onReviewClick: (String) -> Unit,
    onReviewLikeClick: (String) -> Unit,
    onReviewDislikeClick: (String) -> Unit,
    onQuestionClick: (String) -> Unit,
    onDescriptionClick: () -> Unit,
    onAnswerLikeClick: (String) -> Unit,
    onSpecificationClick: () -> Unit,
    onParameterClick: (String) -> Unit,
    onAllReviewsClick: () -> Unit,
    onWriteReviewClick: () -> Unit,
    onDocumentClick: (String) -> Unit,
    onAllQuestionsClick: () -> Unit,
    onAskQuestionClick: () -> Unit,
    onAllAccessoriesClick: () -> Unit,
    onArticleClick: (String) -> Unit,
    onVideoReviewClick: (String) -> Unit,
    onSellerClick: (String) -> Unit,
    onBundleClick: (String) -> Unit,
    onBundleAddToCartClick: (String) -> Unit,
    onEnergyLabelClick: (String) -> Unit,
    onProductSafetyClick: (String) -> Unit,
    onRatingFilterClick: (Int) -> Unit,
    onCategoryClick: (String) -> Unit,
    onComparisonClick: (String) -> Unit,
    onTagClick: (String) -> Unit,
    onSectionVisible: (Int) -> Unit,
) {
    // Read once here, outside the list builder, so the choice between the two-column header and
    // the stacked header items is made per composition of this function.
    val isLargeScreen = ProductDetailIsLarge()
    // BoxWithConstraints exposes the measured constraints. The column count below is keyed on
    // constraints.maxWidth.
    BoxWithConstraints {
        // Density converts the dp sizes used in the column calculation into pixels for the current
        // screen.
        val density = LocalDensity.current
        // The same spacing value drives Arrangement.spacedBy in the column calculation.
        val itemSpacing = 8.dp
        // This padding is used in the column calculation and also passed to
        // productDetailSectionItems, so grid layout and computed column count use the same
        // horizontal inset.
        val horizontalPadding = 12.dp
        // Number of columns that fit the available width with a minimal column width of 140 dp
        val columnCount = remember(constraints.maxWidth) {
            // Recomputed only when the maximum width changes, for example after rotation or a
            // window resize. Other recompositions reuse the cached count.
            calculateColumnCount(
                density,
                140.dp,
                PaddingValues(horizontalPadding),
                Arrangement.spacedBy(itemSpacing),
            )
        }
        // A new GridSectionState is created whenever the state or the flow instance changes, so
        // section tracking starts fresh for each new product state.
        val sectionState = remember(state, stateFlow) { GridSectionState() }
        // The list position is kept across recompositions and is shared by the list and by the
        // scroll request below.
        val listState = rememberLazyListState()
        // Keyed on the same two values as sectionState, so the running coroutine is cancelled and
        // restarted together with the new GridSectionState instance.
        LaunchedEffect(state, stateFlow) {
            // It receives the flow rather than the snapshot so it can react to later scroll
            // requests in the view state, and it moves the list through the shared listState.
            sectionState.scrollToRequestedSection(stateFlow, listState)
        }
        // The list and the scroll effect share listState and sectionState. Scroll requests handled
        // by the effect are carried out on this same list.
        SectionedLazyColumn(listState, sectionState) {
            // Large screens get the whole header as one list item laid out in two columns. Smaller
            // screens get header pieces as separate list items, so they scroll and recycle
            // individually.
            if (isLargeScreen) {
                // Wrapping in item makes the two-column Row a single entry of the list.
                item {
                    // Receives only the header-related callbacks. Accessory, review, question and
                    // other section callbacks go to productDetailSectionItems.
                    ProductDetailLargeScreenHeader(
                        state,
                        onLabelClick,
                        onGalleryImageClick,
                        onGalleryVideoClick,
                        onGalleryPageChange,
                        onGalleryShowAllClick,
                        onGalleryBadgeClick,
                        onGalleryFullscreenClick,
                        onGalleryReviewsClick,
                        onThreeDimensionalModelClick,
                        onUrlClick,
                        onVariantsInfoClick,
                        onVariantClick,
                        onVariantParamGroupClick,
                        onPromoClick,
                        onServiceClick,
                        onServiceCheckedChange,
                        onAvailabilityClick,
                        onPriceInfoClick,
                        onWatchdogClick,
                        onDeliveryClick,
                        onStoreClick,
                        onQuantityDiscountClick,
                        onQuantityDiscountsInfoClick,
                        onQuantityDiscountsShowMoreClick,
                        onPreviewClick,
                        onPreviewCloseClick,
                        onAdditionalBuyItemClick,
                        onAdditionalBuyItemAdd,
                        onAdditionalBuyItemRemove,
                        onAdditionalBuyItemCheckedChange,
                        onAdditionalBuyAllClick,
                        onInstallmentsClick,
                    )
                }
            } else {
                // Called directly in the list builder rather than inside item, so it adds its own
                // entries to the list.
                productDetailHeaderItems(
                    state,
                    onLabelClick,
                    onGalleryImageClick,
                    onGalleryVideoClick,
                    onGalleryPageChange,
                    onGalleryShowAllClick,
                    onGalleryBadgeClick,
                    onGalleryFullscreenClick,
                    onGalleryReviewsClick,
                    onThreeDimensionalModelClick,
                    onUrlClick,
                    onVariantsInfoClick,
                    onVariantClick,
                    onVariantParamGroupClick,
                    onPromoClick,
                    onServiceClick,
                    onServiceCheckedChange,
                    onAvailabilityClick,
                    onPriceInfoClick,
                    onWatchdogClick,
                    onDeliveryClick,
                    onStoreClick,
                    onQuantityDiscountClick,
                    onQuantityDiscountsInfoClick,
                    onQuantityDiscountsShowMoreClick,
                    onPreviewClick,
                    onPreviewCloseClick,
                    onAdditionalBuyItemClick,
                    onAdditionalBuyItemAdd,
                    onAdditionalBuyItemRemove,
                    onAdditionalBuyItemCheckedChange,
                    onAdditionalBuyAllClick,
                    onInstallmentsClick,
                )
            }
            // Added after the header in both layouts. The column count and horizontal padding
            // computed above are passed in so grid sections can lay out their cells.
            productDetailSectionItems(
                state,
                columnCount,
                horizontalPadding,
                onAccessoryClick,
                onAccessoryAddToCartClick,
                onAccessoryFavoriteClick,
                onSimilarProductClick,
                onSimilarProductAddToCartClick,
                onRelatedProductClick,
                onReviewClick,
                onReviewLikeClick,
                onReviewDislikeClick,
                onQuestionClick,
                onDescriptionClick,
                onAnswerLikeClick,
                onSpecificationClick,
                onParameterClick,
                onAllReviewsClick,
                onWriteReviewClick,
                onDocumentClick,
                onAllQuestionsClick,
                onAskQuestionClick,
                onAllAccessoriesClick,
                onArticleClick,
                onVideoReviewClick,
                onSellerClick,
                onBundleClick,
                onBundleAddToCartClick,
                onEnergyLabelClick,
                onProductSafetyClick,
                onRatingFilterClick,
                onCategoryClick,
                onComparisonClick,
                onTagClick,
                onSectionVisible,
            )
        }
    }
}

/**
 * Stretches the shared error view to the full width and forwards only the retry callback.
 */
@Composable
private fun ProductDetailError(
    onRetry: () -> Unit,
) = ProductDetailErrorView(Modifier.fillMaxWidth(), onRetry = onRetry)

/**
 * Draws the large-screen header as two equal-width columns. The left column holds labels, gift
 * advisor, countdown, gallery, optional 3D model and legal info. The right column holds title,
 * variants, promos, services, availability and prices, quantity discounts, preview and additional
 * purchase. Each optional block is left out when its value is null or empty.
 */
@Composable
private fun ProductDetailLargeScreenHeader(
    state: ProductDetailState,
    onLabelClick: (String) -> Unit,
    onGalleryImageClick: (Int) -> Unit,
    onGalleryVideoClick: (String) -> Unit,
    onGalleryPageChange: (Int) -> Unit,
    onGalleryShowAllClick: () -> Unit,
    onGalleryBadgeClick: (String) -> Unit,
    onGalleryFullscreenClick: () -> Unit,
    onGalleryReviewsClick: () -> Unit,
    onThreeDimensionalModelClick: (ThreeDimensionalModel) -> Unit,
    onUrlClick: (String) -> Unit,
    onVariantsInfoClick: () -> Unit,
    onVariantClick: (ProductDetailVariant) -> Unit,
    onVariantParamGroupClick: (ProductDetailVariantParamGroup) -> Unit,
    onPromoClick: (ProductPromo) -> Unit,
    onServiceClick: (ProductDetailAccessory) -> Unit,
    onServiceCheckedChange: (ProductDetailAccessory) -> Unit,
    onAvailabilityClick: (ProductAvailabilityAndPrices) -> Unit,
    onPriceInfoClick: (String) -> Unit,
    onWatchdogClick: () -> Unit,
    onDeliveryClick: (String) -> Unit,
    onStoreClick: (String) -> Unit,
    onQuantityDiscountClick: (Int) -> Unit,
    onQuantityDiscountsInfoClick: () -> Unit,
    onQuantityDiscountsShowMoreClick: () -> Unit,
    onPreviewClick: () -> Unit,
    onPreviewCloseClick: () -> Unit,
    onAdditionalBuyItemClick: (Int) -> Unit,
    onAdditionalBuyItemAdd: (Int) -> Unit,
    onAdditionalBuyItemRemove: (Int) -> Unit,
    onAdditionalBuyItemCheckedChange: (Int) -> Unit,
    onAdditionalBuyAllClick: () -> Unit,
    onInstallmentsClick: (String) -> Unit,
) {
    // Both children use weight(1f), so after the 12 dp gap the remaining width is split evenly.
    // For example, 1000 dp gives two columns of 494 dp.
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            // Missing labels, gift advisor or countdown simply leave their block out. The blocks
            // below shift up.
            state.labels?.let { ProductDetailLabels(it, onLabelClick) }
            state.giftAdvisor?.let { GiftAdvisorBanner(Modifier.padding(top = 12.dp), it) }
            state.countdownInfo?.let { ProductDetailCountdown(it) }
            // The gallery is always drawn. Its own parameter receives galleryInfo as it is,
            // including any empty or missing content.
            ProductDetailGallery(
                state.galleryInfo,
                onGalleryImageClick,
                onGalleryVideoClick,
                onGalleryPageChange,
                onGalleryShowAllClick,
                onGalleryBadgeClick,
                onGalleryFullscreenClick,
                onGalleryReviewsClick,
            )
            // takeIf returns null when isThreeDimensionalModelEnabled is false, so the URL is used
            // only when the feature is enabled and the detail provides a non-null URL.
            val threeDimensionalModelUrl =
                state.takeIf { it.isThreeDimensionalModelEnabled }?.detail?.threeDimensionalModelUrl
            // Both conditions must hold. An enabled flag with a null URL, or a URL with the flag
            // off, leaves the 3D model block out.
            if (threeDimensionalModelUrl != null) {
                // The model object joins the name from the state, the tooltip from the detail and
                // the URL checked above. The click passes the whole object back through
                // onThreeDimensionalModelClick.
                ProductDetailThreeDimensionalModel(
                    ThreeDimensionalModel(
                        state.threeDimensionalModelName,
                        state.detail.threeDimensionalTooltip,
                        threeDimensionalModelUrl,
                    ),
                    onThreeDimensionalModelClick,
                    onUrlClick,
                )
            }
            // Legal info links go through the same onUrlClick as the 3D model block, so the view
            // model handles both kinds of URL alike.
            state.detail.legalInfo?.let { ProductDetailLegalInfo(it, onUrlClick) }
        }
        Column(modifier = Modifier.weight(1f)) {
            // The title is always shown and heads the right column.
            ProductDetailTitle(state.title)
            // The variants info row appears only when the detail carries it. Its click sends
            // OnVariantsInfoClick with no argument.
            state.detail.productVariantsInfo?.let { ProductDetailVariantsInfo(it, onVariantsInfoClick) }
            // An empty variant list shows nothing, not an empty picker.
            state.detail.productVariants.takeIf { it.isNotEmpty() }?.let {
                ProductDetailVariants(it, onVariantClick)
            }
            // Only parameter groups that offer a choice are shown
            state.detail.variantParamGroups
                .filter { it.values.size > 1 }
                .forEach { ProductDetailVariantParamGroup(it, onVariantParamGroupClick) }
            // The check is only for null. A non-null but empty promo list still adds the 24 dp
            // spacer with no promos under it.
            state.detail.promos?.let { promos ->
                Spacer(Modifier.height(24.dp))
                promos.forEach { ProductDetailPromo(it, onPromoClick) }
            }
            // The services title appears only together with at least one service. An empty list
            // produces neither spacer nor title.
            state.detail.services.takeIf { it.isNotEmpty() }?.let { services ->
                Spacer(Modifier.height(24.dp))
                ProductDetailSectionTitle(ProductDetailStrings.servicesTitle)
                services.forEach { ProductDetailService(it, onServiceClick, onServiceCheckedChange) }
            }
            // Availability and prices are always drawn. Watchdog, price info, delivery, store and
            // installment actions all start from this block.
            ProductDetailAvailabilityAndPrices(
                state.availabilityAndPrices,
                onAvailabilityClick,
                onWatchdogClick,
                onPriceInfoClick,
                onDeliveryClick,
                onStoreClick,
                onInstallmentsClick,
            )
            // The discounts object is always present, but the block is shown only when its
            // discounts list has at least one entry.
            state.quantityDiscounts.takeIf { it.discounts.isNotEmpty() }?.let {
                QuantityDiscounts(
                    it,
                    QuantityDiscountsCallbacks(
                        onQuantityDiscountClick,
                        onQuantityDiscountsInfoClick,
                        onQuantityDiscountsShowMoreClick,
                    ),
                )
            }
            // The preview block appears only when the state holds one. Both opening and closing
            // are reported as intents.
            state.preview?.let { ProductDetailPreview(it, onPreviewClick, onPreviewCloseClick) }
            // The additional purchase block is left out when null. Item click, add, remove, check
            // change and the buy-all action all take their callbacks from here.
            state.additionalBuy?.let {
                ProductDetailAdditionalBuy(
                    it,
                    onAdditionalBuyItemClick,
                    onAdditionalBuyItemAdd,
                    onAdditionalBuyItemRemove,
                    onAdditionalBuyItemCheckedChange,
                    onAdditionalBuyAllClick,
                )
            }
        }
    }
}
