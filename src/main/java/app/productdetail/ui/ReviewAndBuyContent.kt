/*
 * Two composables for a product detail screen: one lays out the buy section and one shows a page
 * of review lists. ProductBuySectionContent reads the visibility flags and button style on a
 * ProductBuySection. It derives a single button shape from that style and hands the shape to
 * BuyPanel and to every secondary button, so all of them match. MyReviewsPage maps a pager page
 * index to a MyReviewsTab, then switches on that tab's ResourceState: Success or Loading shows the
 * list, and Error shows an error view. Every callback is remembered against the viewModel, so the
 * same callback objects survive recomposition until the viewModel instance changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import actions.ViewModelAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.List
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.alza.button.Button
import app.alza.button.StartImage
import app.alza.button.ButtonParams
import app.alza.button.ButtonStyle
import app.alza.button.VectorImage
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewList
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewListParams
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection
import errors.errorStateOf
import myreviews.MyReviewListContent
import myreviews.MyReviewListError
import myreviews.MyReviewsTab
import cz.pridador.base.utils.repository.model.data.ResourceState.Error
import cz.pridador.base.utils.repository.model.data.ResourceState.Loading
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.ResourceState.Success
import app.texts2.LocalizedStrings
import resources.stringResource
import theme.LocalAppTheme
import app.flow18.MyReviewListCallback

@Composable
fun AnimatedContentScope.ProductBuySectionContent(
    section: ProductBuySection,
    shouldShowButton: Boolean,
    callback: androidx.compose.foundation.lazy.LazyListState,
    reviewedProgressItem: String,
    buyPanelNote: String,
    onMoreReviewsClick: () -> Unit,
    onReviewsButtonClick: () -> Unit,
    onProductReviewButtonClick: (Any?) -> Unit,
    onWriteReviewClick: (Any?) -> Unit,
    onViewAlternatives: () -> Unit,
    onWatchAvailability: () -> Unit,
    onGoToLibrary: () -> Unit,
) {
    // The row always fills the width. For DEFAULT_WITH_BACKGROUND it also paints the theme surface
    // colour, while FLOATING_NO_BACKGROUND leaves whatever is behind it visible.
    var fillModifier = Modifier.fillMaxWidth()
    if (section.buttonStyle == ProductBuySection.ButtonStyle.DEFAULT_WITH_BACKGROUND) {
        fillModifier = fillModifier.background(LocalAppTheme.current.colors.surface, RectangleShape)
    }
    // The Box is emitted even when panelVisible is false; in that case it has no children.
    Box(fillModifier) {
        // panelVisible gates every child, so the per-button flags below only matter when it is
        // true.
        if (section.panelVisible) {
            // This when is an expression with no else branch, so adding a value to
            // ProductBuySection.ButtonStyle stops this from compiling until a shape is chosen for
            // it.
            val buttonParams = when (section.buttonStyle) {
                ProductBuySection.ButtonStyle.FLOATING_NO_BACKGROUND -> ButtonParams.ROUNDED
                ProductBuySection.ButtonStyle.DEFAULT_WITH_BACKGROUND -> ButtonParams.NORMAL
            }
            // Children stack in a fixed order: the buy panel, then alternatives, then watch
            // availability, then the library button. Each one is independently optional.
            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                if (section.buyPanelVisible) {
                    // BuyPanel gets the section and every passed-through argument, plus the shape
                    // chosen above.
                    BuyPanel(
                        section,
                        shouldShowButton,
                        callback,
                        reviewedProgressItem,
                        buyPanelNote,
                        onMoreReviewsClick,
                        onReviewsButtonClick,
                        onProductReviewButtonClick,
                        onWriteReviewClick,
                        buttonParams,
                    )
                }
                // The testTag strings are how UI tests find these buttons, so renaming them
                // affects any test that looks them up.
                if (section.showAlternativesBtnVisible) {
                    Button(
                        onClick = onViewAlternatives,
                        style = ButtonStyle.SECONDARY,
                        content = StartImage(
                            VectorImage(Icons.AutoMirrored.Rounded.List),
                            stringResource(LocalizedStrings.viewAlternatives),
                        ),
                        shape = buttonParams,
                        testTag = "ProductDetailAlternativesButton",
                    )
                }
                if (section.watchAvailabilityBtnVisible) {
                    Button(
                        onClick = onWatchAvailability,
                        style = ButtonStyle.SECONDARY,
                        content = StartImage(
                            VectorImage(Icons.Filled.Notifications),
                            stringResource(LocalizedStrings.watchAvailability),
                        ),
                        shape = buttonParams,
                        testTag = "ProductDetailWatchAvailabilityButton",
                    )
                }
                // GoToLibraryButton takes the same shape as the other buttons so the column stays
                // visually consistent.
                if (section.goToLibraryVisible) {
                    GoToLibraryButton(buttonParams, onGoToLibrary)
                }
            }
        }
    }
}

@Composable
fun PagerScope.MyReviewsPage(
    page: Int,
    toReviewState: ResourceState<*>,
    showHeader: Boolean,
    header: kotlin.Pair<Any?, Any?>,
    params: MyReviewListParams?,
    toReviewListState: androidx.compose.foundation.lazy.LazyListState,
    viewModel: MyReviewListViewModel,
    toReviewTitle: String,
    actionState: ResourceState<*>,
    reviewedState: ResourceState<*>,
    reviewedListState: androidx.compose.foundation.lazy.LazyListState,
    reviewedTitle: String,
) {
    // The page fills the pager and shows exactly one of four things: list, error, or nothing for
    // either tab.
    Box(Modifier.fillMaxSize()) {
        // The tab is looked up by its page index.
        val tab = remember(page) { MyReviewsTab.values().first { it.page == page } }
        // Ordinal 0 is the first MyReviewsTab entry and ordinal 1 the second. Any further entry
        // reaches the throwing branch at runtime.
        when (tab.ordinal) {
            0 -> when (toReviewState) {
                is Success, is Loading -> {
                    // The cast runs for Loading too, so data must already be a non-null
                    // MyReviewList while loading; otherwise the cast throws.
                    val list = toReviewState.data as MyReviewList
                    // With showHeader false the list receives null and shows no header.
                    val shownHeader = if (showHeader) header else null
                    // A null params yields null progress and null banners rather than failing.
                    val progress = params?.progressBar
                    val banners = params?.promoBanners
                    // The integer given with the viewModel differs for every remembered action in
                    // this function, so each slot is a distinct action.
                    val onItemClick = remember(viewModel) { ViewModelAction(viewModel, 8) }
                    val onReviewAction = remember(viewModel) { MyReviewListCallback(viewModel, 15) }
                    val onHeaderAction = remember(viewModel) { MyReviewListCallback(viewModel, 16) }
                    // Arguments are positional. The two true flags are passed only for this tab;
                    // the reviewed tab leaves them at MyReviewListContent's defaults.
                    MyReviewListContent(
                        list,
                        toReviewListState,
                        onItemClick,
                        toReviewTitle,
                        actionState,
                        true,
                        progress,
                        banners,
                        onReviewAction,
                        true,
                        shownHeader,
                        onHeaderAction,
                    )
                }
                is Error -> {
                    val error = toReviewState.error
                    // Retry, secondary action and dismiss are created only while the error branch
                    // is composed.
                    val onRetry = remember(viewModel) { ViewModelAction(viewModel, 9) }
                    val onSecondaryAction = remember(viewModel) { ViewModelAction(viewModel, 10) }
                    val onDismiss = remember(viewModel) { ViewModelAction(viewModel, 11) }
                    // Both tabs use the same error composable and differ only in the three actions
                    // supplied.
                    MyReviewListError(errorStateOf(error, onRetry, onSecondaryAction, onDismiss))
                }
                else -> Unit
            }
            // The reviewed tab shares actionState with the to-review tab but keeps its own list
            // state and title.
            1 -> when (reviewedState) {
                is Success, is Loading -> {
                    val list = reviewedState.data as MyReviewList
                    val onItemClick = remember(viewModel) { ViewModelAction(viewModel, 12) }
                    val onReviewAction = remember(viewModel) { MyReviewListCallback(viewModel, 17) }
                    // Naming onReviewAction skips the header, progress, banner and flag
                    // parameters, so those take their defaults.
                    MyReviewListContent(
                        list,
                        reviewedListState,
                        onItemClick,
                        reviewedTitle,
                        actionState,
                        onReviewAction = onReviewAction,
                    )
                }
                is Error -> {
                    val error = reviewedState.error
                    val onRetry = remember(viewModel) { ViewModelAction(viewModel, 13) }
                    // These two selector numbers are lower than the retry's, but each still
                    // matches only its own slot, so the order here does not matter.
                    val onSecondaryAction = remember(viewModel) { ViewModelAction(viewModel, 6) }
                    val onDismiss = remember(viewModel) { ViewModelAction(viewModel, 7) }
                    MyReviewListError(errorStateOf(error, onRetry, onSecondaryAction, onDismiss))
                }
                else -> Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
