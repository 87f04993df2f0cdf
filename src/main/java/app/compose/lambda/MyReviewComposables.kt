/*
 * Compose UI for the user's own reviews: a two-tab screen with pager, review cards, a loading
 * placeholder, a progress bar, error content and small button and icon helpers. MyReviewsTabs gets
 * MyReviewListViewModel, derives separate values from its state through MappedFlow selector
 * lambdas and passes them to the top bar, tab row and pager. The pager state and both
 * LazyListStates are created once in MyReviewsTabs and shared with the tab row and pager, so both
 * work on the same page and scroll positions. Card clicks go back to the view model's
 * onReviewClick.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose.lambda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.ActionButton
import buttons.ButtonStyle
import components.BlockingErrorContent
import components.PagedContent
import components.PrimaryButton
import components.TabsScaffold
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReview
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewList
import cz.pridador.base.lib.detail.review.common.model.list.data.PromoBanners
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewedProgress
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import app.cache.MappedFlow
import layouts.SeparatedItems
import app.resource.LocalizedText
import app.ui2.formattedText
import spacing.VerticalSpacer
import textformat.FormattedTextData
import textformat.formatted
import textformat.toFormattedTextResult
import app.theme.style.LocalColorTheme
import app.mvi.BlockingError
import uistate.StateHolder

@Composable
fun ReviewListContainer(error: BlockingError) {
    // The Box fills its parent, so the error content is centred on the whole available area, not
    // on its own size.
    Box(modifier = Modifier.fillMaxSize()) {
        BlockingErrorContent(Modifier.align(Alignment.Center), error)
    }
}

@Composable
fun MyReviewCard(review: MyReview, viewModel: MyReviewListViewModel) {
    // Each card gets 8dp of vertical padding, and a tap passes this card's review to
    // viewModel.onReviewClick; UI tests can find the card by its testTag.
    ActionButton(
        Modifier.padding(vertical = 8.dp),
        ButtonStyle(onClick = { viewModel.onReviewClick(review) }),
        testTag = "MyReviewCard",
    ) {
        MyReviewCardContent(review, viewModel)
    }
}

@Composable
fun MyReviewListContent(
    list: MyReviewList,
    listState: LazyListState,
    listener: () -> Unit,
    title: String,
    state: StateHolder,
    hasNextPage: Boolean = false,
    reviewedProgress: ReviewedProgress? = null,
    promoBanners: PromoBanners? = null,
    onCardClick: (MyReview) -> Unit,
    isRefreshing: Boolean = false,
    summary: Pair<*, *>? = null,
    onClick: (MyReview) -> Unit = {},
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so under the
    // same owner this is the same view model that MyReviewsTabs uses.
    val viewModel = viewModel<MyReviewListViewModel>()
    // The 16dp padding surrounds the whole list content, not each item.
    LazyColumn(state = listState, contentPadding = PaddingValues(16.dp)) {
        // Arguments are passed by position, so their order must match the parameter order of
        // myReviewListItems.
        myReviewListItems(
            list,
            listener,
            title,
            state,
            hasNextPage,
            reviewedProgress,
            promoBanners,
            onCardClick,
            isRefreshing,
            summary,
            onClick,
            viewModel,
        )
    }
}

@Composable
fun MyReviewsTabs(initialTab: MyReviewTab = MyReviewTab.UNREVIEWED) {
    val viewModel = viewModel<MyReviewListViewModel>()
    // The page count is the number of MyReviewTab entries, and initialTab.page sets the start
    // page, which is the UNREVIEWED tab by default.
    val pagerState = rememberPagerState(initialPage = initialTab.page) { MyReviewTab.entries.size }
    val scope = rememberCoroutineScope()
    val state = viewModel.state
    // Both flags are read through one Pair and destructured together, so they come from the same
    // state value.
    val (isLoading, isRefreshing) = MappedFlow({ it.isLoading to it.isRefreshing }, state).collectAsState().value
    val summaryState = MappedFlow({ it.summaryState }, state).collectAsState().value
    val params = MappedFlow({ it.params }, state).collectAsState().value
    // remember keeps one MappedFlow across recompositions, and collectAsStateWithLifecycle
    // collects only while the lifecycle is at least STARTED.
    val unreviewedList = remember { MappedFlow({ it.unreviewedList }, state) }
        .collectAsStateWithLifecycle().value
    // This scroll state is created here rather than inside the pager so the tab row can receive
    // and use it too.
    val unreviewedListState = rememberLazyListState()
    val counts = MappedFlow({ it.counts }, state).collectAsState().value
    val query = MappedFlow({ it.query }, state).collectAsState().value
    // A null query and an empty string are both treated as no query.
    val isQueryEmpty = query.isNullOrEmpty()
    val reviewedList = remember { MappedFlow({ it.reviewedList }, state) }
        .collectAsStateWithLifecycle().value
    val reviewedListState = rememberLazyListState()
    val emptyMessage = MappedFlow({ it.emptyMessage }, state).collectAsState().value
    TabsScaffold(
        topBar = { MyReviewsTopBar(viewModel) },
        tabs = { MyReviewsTabRow(pagerState, unreviewedListState, scope, reviewedListState) },
        content = {
            MyReviewsPager(
                isRefreshing,
                isLoading,
                viewModel,
                pagerState,
                unreviewedList,
                isQueryEmpty,
                counts,
                params,
                unreviewedListState,
                query,
                summaryState,
                reviewedList,
                reviewedListState,
                emptyMessage,
            )
        },
    )
}

@Composable
fun MyReviewsList(list: List<MyReview>, viewModel: MyReviewListViewModel) {
    Column {
        // SeparatedItems draws one card per review with a MyReviewDivider between neighbours; for
        // an empty list only the 8dp spacer below is drawn.
        SeparatedItems(list.size, separator = { MyReviewDivider() }) { index ->
            MyReviewCard(list[index], viewModel)
        }
        VerticalSpacer(8.dp)
    }
}

@Composable
fun MyReviewLoadingCard() {
    // The click handler is empty, so tapping the placeholder does nothing while it keeps a card's
    // size and padding.
    ActionButton(
        Modifier.padding(vertical = 8.dp),
        ButtonStyle(onClick = {}),
        testTag = "MyReviewLoadingCard",
    ) {
        MyReviewLoadingCardContent()
    }
}

@Composable
fun ReviewedProgressSection(reviewedProgress: ReviewedProgress) {
    Column(
        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The progress message is split into plain text and its format ranges, and the same
        // formats are used both to build the text and to render it.
        val textWithFormats = reviewedProgress.progressMessage.toFormattedTextResult()
        val formats = textWithFormats.textFormats
        val text = LocalizedText.formatted(textWithFormats.text, formats)
        formattedText(FormattedTextData(false, text, formats))
        // Progress bar: grey track with the reviewed share drawn over it in green
        Box(modifier = Modifier.padding(top = 8.dp).fillMaxWidth()) {
            Box(
                Modifier.fillMaxWidth()
                    .height(8.dp)
                    .background(LocalColorTheme.current.gray3, RoundedCornerShape(16.dp))
            )
            // The bar's width fraction is the percent divided by 100; for example, 40 fills 0.4 of
            // the width. It is declared after the track, so the Box draws it on top.
            Box(
                Modifier.fillMaxWidth(reviewedProgress.progressPercentValue / 100.0f)
                    .height(8.dp)
                    .background(LocalColorTheme.current.green500, RoundedCornerShape(16.dp))
            )
        }
    }
}

@Composable
fun ReviewActionButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    PrimaryButton(enabled, onClick) {
        Text(text)
    }
}

@Composable
fun ReviewErrorMessage(pagerState: PagerState, onRetry: () -> Unit) {
    // PagedContent receives the current page index along with title and action lambdas, and
    // onRetry reaches the user only through the page action.
    PagedContent(
        pagerState.currentPage,
        { MyReviewsPageTitle(pagerState) },
        { MyReviewsPageAction(pagerState, onRetry) },
    )
}

@Composable
fun IconWithText(text: String, painter: Painter, color: Color) {
    Row(modifier = Modifier.padding(top = 12.dp)) {
        // No content description is given, and the tint recolours the painter in the given colour;
        // the 2dp top padding shifts the 16dp icon down next to the text.
        Image(
            painter,
            null,
            Modifier.padding(top = 2.dp).size(16.dp),
            colorFilter = ColorFilter.tint(color),
        )
        Text(text, Modifier.padding(start = 8.dp))
    }
}
