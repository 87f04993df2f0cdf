/*
 * Builds the commodity-manuals screen from a view model's state. The entry composable reads
 * separate slices of that state and picks a layout by the kind of DataHolder in content. Once
 * content has succeeded, it picks again by the kind held in searchResults. User events become
 * CommodityManualsIntent values dispatched to the view model. The private composables receive data
 * and callbacks as parameters and remember only scroll state. Placeholder grids stand in while
 * data is pending, empty info switches to an illustrated message, and a sign-in action in the
 * landing data replaces the user's list with an anonymous prompt.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import buttons.ButtonText
import buttons.PrimaryButton
import app.mvi.ErrorResult
import app.mvi.EmptyDataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.DataHolder
import app.mvi.SuccessResult
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManualsState
import cz.pridador.base.lib.order.model.data.commoditymanuals.ManualsSearchResults
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsIntent
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import formattedtext.FormattedText
import illustrations.AppIllustration
import navigation.reference.NavigationReference
import modifiers.placeholder
import app.richtext.TextFormat
import stateflow.sliceAsState
import strings.OrderStrings
import app.theme.style.LocalTextTypography
import app.theme.style.LocalColorTheme
import uikit.AlzaScreen
import uikit.EmptyInfoView
import uikit.ErrorMessage
import uikit.ErrorView
import uikit.Illustration
import uikit.ProgressOverlay
import uikit.SearchField
import uikit.simpleToolbar

/**
 * Each sliceAsState call reads one field of the view-model state, so the overlay flag, the content
 * holder and the search fields are taken separately. The search slices are read only inside the
 * SuccessResult branch.
 */
@Composable
/** Renders commodity-manuals state and forwards UI intents back to the view model. */
fun CommodityManualsScreen() {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the same view
    // model is reused across recompositions.
    val viewModel: CommodityManualsViewModel = viewModel()
    AlzaScreen(toolbar = { simpleToolbar(title = OrderStrings.commodityManualsTitle) }) {
        val isProgressVisible by viewModel.state.sliceAsState { it.isProgressVisible }
        // The overlay is shown alongside whichever content branch is chosen, not in place of it.
        if (isProgressVisible) {
            ProgressOverlay()
        }
        Column(Modifier.padding(16.dp)) {
            val content by viewModel.state.sliceAsState { it.content }
            // Binding content to a local val lets the when smart-cast it, so currentState.data is
            // reachable in the SuccessResult branch. A delegated property cannot be smart-cast.
            when (val currentState = content) {
                is PrilaNorEmpty -> Loading()
                is ErrorResult ->
                    Error(onRetry = { viewModel.dispatch(CommodityManualsIntent.OnRetryClicked) })
                is SuccessResult -> {
                    val searchResults by viewModel.state.sliceAsState { it.searchResults }
                    val searchTerm by viewModel.state.sliceAsState { it.searchTerm }
                    Success(
                        currentState.data,
                        searchResults,
                        searchTerm,
                        onNavigationClicked = {
                            viewModel.dispatch(CommodityManualsIntent.OnNavigationClicked(it))
                        },
                        onActionClicked = { viewModel.dispatch(CommodityManualsIntent.OnActionClicked(it)) },
                        onSearchTermChanged = {
                            viewModel.dispatch(CommodityManualsIntent.OnSearchTermChanged(it))
                        },
                        onBottomReached = { viewModel.dispatch(CommodityManualsIntent.OnBottomReached) },
                    )
                }
                is EmptyDataHolder -> Unit
            }
        }
    }
}

/**
 * Mimics the success layout with a placeholder-styled search field and a placeholder grid. The
 * field's change handler does nothing, so typing here has no effect.
 */
@Composable
private fun Loading() {
    Column {
        SearchField(
            string = "",
            modifier = Modifier.padding(bottom = 8.dp).placeholder(visible = true),
            onChanged = {},
        )
        LoadingCommodities()
    }
}

@Composable
private fun Error(onRetry: () -> Unit) {
    // With reverseLayout the LazyColumn anchors its content at the bottom, so the single ErrorView
    // item sits at the bottom of the available space.
    LazyColumn(
        Modifier.fillMaxWidth(),
        reverseLayout = true,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item { ErrorView(onRetry = onRetry) }
    }
}

@Composable
private fun LoadingCommodities() {
    // GridCells.Adaptive fits as many columns as keep each at least GRID_MIN_CELL_SIZE_DP wide.
    // With 12 dp spacing, a width of 368 dp gives (368 + 12) / (167 + 12) = 2 columns, while 340
    // dp gives 1.
    LazyVerticalGrid(
        GridCells.Adaptive(minSize = GRID_MIN_CELL_SIZE_DP.dp),
        state = rememberLazyGridState(),
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
    ) {
        // A fixed count of six placeholder cells, independent of how much data later arrives.
        items(6) { PlaceholderPreviewCommoditySearchResultCompact() }
    }
}

/**
 * Title and subtitle are passed through as given, so either may be null. Callers not passing
 * isSearch get the own-list illustration.
 */
@Composable
private fun Empty(title: String?, subtitle: String?, isSearch: Boolean = false) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Search and the user's own list use different illustrations.
        EmptyInfoView(
            illustration =
                Illustration(
                    resId = (if (isSearch) AppIllustration.NO_RESULTS else AppIllustration.NO_MANUALS).resId,
                ),
            title = title,
            subtitle = subtitle,
        )
    }
}

@Composable
private fun SearchResults(list: List<CommodityManual>, onActionClicked: (AppAction) -> Unit) {
    // The list state is remembered, so the scroll position survives recomposition until the effect
    // below resets it.
    val listState = rememberLazyListState()
    // Scroll back to the top whenever the results change.
    LaunchedEffect(list) { listState.scrollToItem(0) }
    LazyColumn(
        Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keys combine the position with hashCode, so equal results or colliding hash codes
        // still get distinct keys within one list.
        itemsIndexed(list, key = { index, item -> "$index-${item.hashCode()}" }) { _, item ->
            CommodityManualSearchResultCompact(item, onActionClicked = onActionClicked)
        }
    }
}

/**
 * The search field appears only when searchForm is non-null, but the body below is chosen by
 * searchResults regardless. An EmptyDataHolder there falls back to the anonymous view or the
 * user's own list.
 */
@Composable
private fun Success(
    state: CommodityManualsState,
    searchResults: DataHolder<ManualsSearchResults>,
    searchTerm: String,
    onNavigationClicked: (NavigationReference) -> Unit,
    onActionClicked: (AppAction) -> Unit,
    onSearchTermChanged: (String) -> Unit,
    onBottomReached: () -> Unit,
) {
    // The controller is nullable when no software keyboard controller is available. The ?. call
    // then skips hiding.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Read once up front. A non-null action both selects the anonymous view and becomes its
    // button's action.
    val onSignInActionClick = state.landing.onSignInActionClick
    Column {
        if (state.searchForm != null) {
            Column(
                Modifier.padding(bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The IME search action only hides the keyboard. The term itself reaches the view
                // model through onSearchTermChanged.
                SearchField(
                    string = searchTerm,
                    hint = state.searchHint.orEmpty(),
                    onChanged = onSearchTermChanged,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
                )
            }
        }
        when (searchResults) {
            is PrilaNorEmpty -> LoadingCommodities()
            is ErrorResult -> ErrorMessage()
            is SuccessResult -> {
                val results = searchResults.data
                // emptyInfo takes precedence, so commodities in the same result are not shown
                // while emptyInfo is set.
                if (results.emptyInfo != null) {
                    Empty(
                        title = results.emptyInfo?.title,
                        subtitle = results.emptyInfo?.subtitle,
                        isSearch = true,
                    )
                } else {
                    SearchResults(results.commodities, onActionClicked = onActionClicked)
                }
            }
            is EmptyDataHolder -> {
                if (onSignInActionClick != null) {
                    AnonymousView(
                        onSignInActionClick,
                        state.anonymousSignInText,
                        onNavigationClicked,
                        onActionClicked,
                    )
                } else {
                    UserCommodities(state, onActionClicked, onBottomReached)
                }
            }
        }
    }
}

/**
 * Stacks an optional formatted text whose links go to onNavigationClicked, then an illustration, a
 * description and a button. Each is a separate lazy item, so when the text is null the list starts
 * with the illustration.
 */
@Composable
private fun AnonymousView(
    action: AppAction,
    text: TextFormat?,
    onNavigationClicked: (NavigationReference) -> Unit,
    onActionClicked: (AppAction) -> Unit,
) {
    LazyColumn(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (text != null) {
            item {
                FormattedText(
                    text,
                    Modifier.padding(top = 32.dp, bottom = 16.dp),
                    style =
                        LocalTextTypography.current.headline2Medium.copy(
                            color = LocalColorTheme.current.text.primary
                        ),
                    linkColor = LocalColorTheme.current.text.link,
                    onLinkClick = onNavigationClicked,
                )
            }
        }
        item { AnonymousIllustration() }
        item { AnonymousDescription() }
        item {
            PrimaryButton(
                modifier = Modifier.padding(top = 16.dp),
                onClick = { onActionClicked(action) },
                text = ButtonText(text = action.name.orEmpty()),
                testTag = "ManualsAnonymousSignIn",
            )
        }
    }
}

/**
 * Shows the user's own commodities in the same adaptive grid as the loading state, but with 12 dp
 * instead of 24 dp vertical spacing. A non-null emptyInfo replaces the grid entirely.
 */
@Composable
private fun UserCommodities(
    state: CommodityManualsState,
    onActionClicked: (AppAction) -> Unit,
    onBottomReached: () -> Unit,
) {
    if (state.emptyInfo != null) {
        Empty(
            title = state.emptyInfo?.title,
            subtitle = state.emptyInfo?.subtitle,
            isSearch = false,
        )
    } else {
        LazyVerticalGrid(
            GridCells.Adaptive(minSize = GRID_MIN_CELL_SIZE_DP.dp),
            state = rememberLazyGridState(),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        ) {
            val commodities = state.commodities
            // When commodities is null the grid is composed with no items at all, not with
            // placeholders.
            if (commodities != null) {
                // Every cell receives the full state and the onBottomReached callback, not just
                // its item.
                items(commodities.values) {
                    CommodityManualsResultCompact(
                        item = it,
                        state = state,
                        onActionClicked = onActionClicked,
                        onBottomReached = onBottomReached,
                    )
                }
                // Placeholder cells while further pages are available.
                if (state.commodities?.hasNext == true) {
                    items(6) { PlaceholderPreviewCommoditySearchResultCompact() }
                }
            }
        }
    }
}

/**
 * Minimum cell width in dp shared by both grids. With 12 dp spacing, two columns need at least 2 ×
 * 167 + 12 = 346 dp of width.
 */
private const val GRID_MIN_CELL_SIZE_DP = 167
