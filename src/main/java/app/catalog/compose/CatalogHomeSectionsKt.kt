/*
 * Builds the catalog home screen in Compose from two sections, a last-visited card row and a
 * categories grid, each picked by the DataHolder state of its own data. CatalogSections reads a
 * StateFlow and turns clicks into CatalogIntent values. CatalogContent takes states that are
 * already split and plain callbacks, and adds back handling, a top bar and a search bar. Both put
 * the sections inside a vertically scrolling Column and hand that Column's ScrollState to the
 * grid, so grid drags move the outer column first. Loading shows placeholders, and a categories
 * error shows a retry screen.
 */
package app.catalog.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import app.cache.MappedFlow
import kotlinx.coroutines.flow.StateFlow
import app.cache.KeyedItemList

import app.ui.compose2.AppBackground
import app.ui.compose2.ConfirmationScreen

import cz.pridador.base.api.catalog.api.model.data.ProductSuggest

import app.mvi.DataHolder

import app.ui.strings2.CatalogStrings

import resources.stringResource

import app.theme.style.LocalTextTypography

import app.ui.components.ActionButton
import app.ui.components.Clickable

/**
 * The opt-in is needed for testTagsAsResourceId, which exposes the cards' test tags to UI tests as
 * resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CatalogSections(
    state: StateFlow<CatalogViewState>,
    acceptIntent: (CatalogIntent) -> Unit,
) {
    // Each MappedFlow is created once per composition, so every section recomposes only when
    // its own slice of the state changes.
    val lastVisitedState by remember { MappedFlow({ it.lastVisited }, state) }.collectAsState()
    val categoriesState by remember { MappedFlow({ it.categories }, state) }.collectAsState()
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer()
            .semantics { testTagsAsResourceId = true }
            .verticalScroll(scrollState)
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Empty and error both hide the last-visited section completely and offer no retry, unlike
        // categories below.
        when (val lastVisited = lastVisitedState) {
            is DataHolder.SuccessResult, is DataHolder.Loading -> {
                // Without data yet, three placeholders are shown
                val items = lastVisited.data ?: List(3) { null }
                LastVisitedSection(items) { index, suggest ->
                    acceptIntent(CatalogIntent.OnLastVisitedClicked(index, suggest))
                }
            }
            is DataHolder.EmptyDataHolder -> Unit
            is DataHolder.ErrorResult -> Unit
        }
        // Only the categories section has an error screen; tapping it sends
        // OnReloadCategoriesClicked so the state can go back to Loading.
        when (val categories = categoriesState) {
            is DataHolder.SuccessResult -> CategoriesSection(categories.data, scrollState) {
                acceptIntent(CatalogIntent.OnCategoryClicked(it))
            }
            is DataHolder.Loading -> CategoriesLoadingSection(scrollState) {
                acceptIntent(CatalogIntent.OnCategoryClicked(it))
            }
            is DataHolder.EmptyDataHolder -> Unit
            is DataHolder.ErrorResult -> ConfirmationScreen(
                modifier = Modifier.fillMaxWidth(),
                onClick = { acceptIntent(CatalogIntent.OnReloadCategoriesClicked) },
            )
        }
    }
}

@Composable
private fun CategoriesSection(
    categories: KeyedItemList<CategoryItem>,
    scrollState: ScrollState,
    onCategoryClick: (CategoryItem) -> Unit,
) {
    Column {
        SectionTitle(stringResource(CatalogStrings.categoriesTitle))
        // A lazy grid inside a verticalScroll column would get an unbounded height and fail to
        // measure, so heightIn caps it at 1000dp. Adaptive(160.dp) fits as many columns as allow
        // at least 160dp each: on a 360dp width, 328dp remain after padding, and (328 + 8) / (160
        // + 8) gives 2 columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(160.dp),
            modifier = Modifier
                .heightIn(max = 1000.dp)
                .nestedScroll(parentScrollConnection(scrollState)),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            categoryItems(categories, onCategoryClick)
        }
    }
}

@Composable
fun CatalogContent(
    lastVisitedState: DataHolder<List<ProductSuggest>>,
    categoriesState: DataHolder<KeyedItemList<CategoryItem>>,
    onSearchClick: () -> Unit,
    onTextSubmitViaVoice: (String) -> Unit,
    onVoiceSearchClick: () -> Unit,
    onLastVisitedClick: (Int, ProductSuggest?) -> Unit,
    onCategoryClick: (CategoryItem) -> Unit,
    onReloadCategories: () -> Unit,
) {
    // Back presses are routed to onSearchClick instead of leaving the screen.
    BackHandler(onBack = onSearchClick)
    AppBackground(
        topBar = { CatalogTopBar() },
    ) {
        CatalogSearchBar(
            onSearchClick = onSearchClick,
            onTextSubmitViaVoice = onTextSubmitViaVoice,
            onVoiceSearchClick = onVoiceSearchClick,
        )
        // This scroll state belongs to the content column only, so the search bar above stays
        // fixed while the sections scroll.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            when (lastVisitedState) {
                is DataHolder.SuccessResult, is DataHolder.Loading -> {
                    // Same placeholder rule as in CatalogSections: with null data, three null
                    // suggestions are drawn.
                    val items = lastVisitedState.data ?: List(3) { null }
                    LastVisitedSection(items, onLastVisitedClick)
                }
                is DataHolder.EmptyDataHolder -> Unit
                is DataHolder.ErrorResult -> Unit
            }
            when (categoriesState) {
                is DataHolder.SuccessResult -> CategoriesSection(categoriesState.data, scrollState, onCategoryClick)
                is DataHolder.Loading -> CategoriesLoadingSection(scrollState, onCategoryClick)
                is DataHolder.EmptyDataHolder -> Unit
                is DataHolder.ErrorResult -> ConfirmationScreen(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onReloadCategories,
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun LastVisitedSection(
    items: List<ProductSuggest?>,
    onClick: (Int, ProductSuggest?) -> Unit,
) {
    Column {
        SectionTitle(stringResource(CatalogStrings.lastVisitedTitle))
        // FlowRow wraps cards onto new lines. The index passed on click is the card's position in
        // items, so a placeholder click reports its index with a null suggestion.
        FlowRow {
            items.forEachIndexed { index, suggest ->
                LastVisitedCard(Modifier, suggest) { onClick(index, suggest) }
            }
        }
    }
}

@Composable
private fun LastVisitedCard(modifier: Modifier, suggest: ProductSuggest?, onClick: () -> Unit) {
    // aspectRatio(1f) keeps each card square at whatever width FlowRow gives it.
    ActionButton(
        modifier = modifier.aspectRatio(1f),
        style = Clickable(onClick),
        testTag = "CatalogLastVisitedCard",
    ) {
        LastVisitedCardContent(modifier, suggest)
    }
}

@Composable
private fun CategoriesLoadingSection(
    scrollState: ScrollState,
    onCategoryClick: (CategoryItem) -> Unit,
) {
    Column {
        SectionTitle(stringResource(CatalogStrings.categoriesTitle))
        // The layout parameters match CategoriesSection exactly, so swapping placeholders for real
        // items keeps the grid's size and position.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(160.dp),
            modifier = Modifier
                .heightIn(max = 1000.dp)
                .nestedScroll(parentScrollConnection(scrollState)),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            categoryPlaceholders(onCategoryClick)
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    // The 16dp horizontal padding lines the title up with the grid's content padding.
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp),
        style = LocalTextTypography.current.headline3Medium,
    )
}

// Lets the outer vertical scroll consume the grid's scroll first
private fun parentScrollConnection(scrollState: ScrollState): NestedScrollConnection =
    object : NestedScrollConnection {
        // This runs before the grid scrolls. Drag deltas and ScrollState deltas have opposite
        // signs, so the value is negated going in and coming out. For example, a 30px upward drag
        // gives available.y = -30, and dispatchRawDelta(30) scrolls the column. If only 10px of
        // column scroll remain, it returns 10, this returns y = -10, and the grid receives the
        // other -20. Horizontal movement is never consumed.
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            Offset(x = 0f, y = -scrollState.dispatchRawDelta(-available.y))
    }
