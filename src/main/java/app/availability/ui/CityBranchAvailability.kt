/*
 * Shows a bottom sheet for picking a city or branch, driven by
 * CategoryAvailabilityFilterViewModel. searchScreen gets the view model from the current
 * ViewModelStoreOwner, maps its state into a content state and a search term, and turns every user
 * action into an intent sent through dispatch. searchContent draws a hint row and a search field,
 * then chooses one of four renderings from the DataHolder subtype: a branch list, an empty
 * message, an error with retry, or skeleton rows. categoryItem draws each list row, indenting
 * child items and making only enabled ones clickable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.availability.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose2.ConfirmationScreens.BottomSheet
import components.ConfirmationScreenIcon
import components.IconData
import components.SearchField
import components.ShowBlockingError
import cz.pridador.base.lib.catalog.model.availability.data.CityBranchCategoryItem
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel
import divider.HorizontalDivider
import modifiers.placeholder
import app.ui.components.ComposeWidgets
import app.mvi.BlockingError
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import mvi.ErrorViewData
import app.mvi.SuccessResult
import resources.stringResource
import spacing.VerticalSpacer
import app.cache.MappedFlow
import strings.SharedStrings
import app.ui.strings2.UiStrings
import app.theme.style.LocalColorTheme
import app.ui2.ButtonRow
import widgets.errorViewData
import widgets.rememberImagePainter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun searchScreen() {
    // checkNotNull throws IllegalStateException with this message when no owner is present in the
    // composition, so the view model is always scoped to an owner.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // viewModel returns the instance already stored in the owner if there is one, so
    // recompositions reuse the same view model and its state.
    val viewModel: CategoryAvailabilityFilterViewModel = run { viewModel<CategoryAvailabilityFilterViewModel>(viewModelStoreOwner = owner) }
    val state = viewModel.state
    val onIntent = viewModel::dispatch

    // With skipPartiallyExpanded set, the sheet opens fully instead of stopping at a half-height
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Derive the content state and the search term from the view model state
    val uiState = remember { MappedFlow({ it.contentState }, state) }.collectAsStateWithLifecycle().value
    // Both mapped flows are remembered, so the flows are not rebuilt and re-collected on every
    // recomposition. collectAsStateWithLifecycle stops collecting while the lifecycle is below
    // STARTED.
    val searchTextValue = remember { MappedFlow({ it.searchTerm }, state) }.collectAsStateWithLifecycle().value

    BottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onIntent(CategoryAvailabilityFilterIntent.OnDismissed) },
    ) {
        // searchContent receives only plain values and lambdas, so it has no dependency on the
        // view model.
        searchContent(
            searchTerm = searchTextValue,
            contentState = uiState,
            onTextChanged = { onIntent(CategoryAvailabilityFilterIntent.OnSearchTermChanged(it)) },
            onCityBranchClicked = { onIntent(CategoryAvailabilityFilterIntent.OnCityBranchClicked(it)) },
            onReloadClicked = { onIntent(CategoryAvailabilityFilterIntent.OnReloadClicked) },
        )
    }
}

@Composable
fun searchContent(
    searchTerm: String,
    contentState: DataHolder<*>,
    onTextChanged: (String) -> Unit,
    onCityBranchClicked: (CityBranchCategoryItem) -> Unit,
    onReloadClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        ButtonRow(text = stringResource(SharedStrings.selectBranchOrCityHint))

        SearchField(
            value = searchTerm,
            onValueChange = onTextChanged,
            modifier = Modifier.fillMaxWidth(),
            placeholder = stringResource(UiStrings.searchFeaturesHint)
        )

        // For a SuccessResult, the data is cast to a list of CityBranchCategoryItem and taps are
        // forwarded to onCityBranchClicked. For an ErrorResult, the error becomes ErrorViewData
        // whose retry sends the reload intent.
        when (contentState) {
            is SuccessResult<*> -> branchList(contentState.data as List<CityBranchCategoryItem>, { onCityBranchClicked(it) })
            is EmptyDataHolder<*> -> emptyState()
            is ErrorResult -> errorState(errorViewData(contentState.error, onRetry = onReloadClicked))
            // The BlockingError object is matched by identity and renders the skeleton rows from
            // loadingState.
            BlockingError -> loadingState()
        }
    }
}

@Composable
fun categoryItem(item: CityBranchCategoryItem, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Child rows start 28 dp further right than top-level rows. For example, a child's icon sits
    // at 28 dp and a parent's at 0 dp.
    val indentation = if (item.isChild()) 28f else 0f
    // Only enabled items are clickable; disabled ones get a muted background
    val itemModifier = (modifier.takeIf { item.enabled }?.clickable { onClick() } ?: modifier)
        .let { clickableModifier ->
            clickableModifier.takeIf { !item.enabled }?.background(LocalColorTheme.current.neutral.background)
                ?: clickableModifier
        }
    // Both branches build on the same incoming modifier. An enabled item ends up as
    // modifier.clickable and a disabled one as modifier.background, never both.
    Column(modifier = itemModifier) {
        VerticalSpacer(16.dp)

        Row(
            modifier = Modifier.padding(start = indentation.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A disabled item tints the icon with the neutral content color. Color.Unspecified
            // keeps the painter's own colors for enabled items.
            Icon(
                painter = rememberImagePainter(item.iconUrl),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (item.enabled) Color.Unspecified else LocalColorTheme.current.neutral.content
            )
            Text(
                text = item.name,
                color = if (item.enabled) LocalColorTheme.current.text.primary else LocalColorTheme.current.neutral.content,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp
            )
        }

        // The 16 dp spacers above and below, plus the divider, match the spacing of the skeleton
        // rows in loadingState.
        VerticalSpacer(16.dp)
        HorizontalDivider()
    }
}

@Composable
fun emptyState() {
    val text = stringResource(UiStrings.emptyStateText)
    // The full-width confirmation icon pairs the badge resource with the empty-state text.
    ConfirmationScreenIcon(
        icon = IconData(resId = ComposeWidgets.renderBadge.resId),
        text = text,
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
fun errorState(state: ErrorViewData) {
    // The Box fills the available space so the error view can be centered in it.
    Box(modifier = Modifier.fillMaxSize()) {
        ShowBlockingError(modifier = Modifier.align(Alignment.Center), state = state)
    }
}

@Composable
fun loadingState(modifier: Modifier = Modifier) {
    // Skeleton rows shown while the branches are loading
    repeat(5) {
        // All five rows share the same modifier and are laid out by the caller's Column, not by a
        // lazy list.
        Column(modifier = modifier) {
            VerticalSpacer(16.dp)
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 24 dp square stands in for the icon and the 156 by 16 dp bar stands in for
                // the name.
                Box(modifier = Modifier.size(24.dp).placeholder())
                Box(modifier = Modifier.height(16.dp).width(156.dp).placeholder())
            }
            VerticalSpacer(16.dp)
            HorizontalDivider()
        }
    }
}

@Composable
fun branchList(
    items: List<CityBranchCategoryItem>,
    onItemClick: (CityBranchCategoryItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // LazyColumn composes only the rows currently visible.
    LazyColumn(modifier = modifier) {
        // No key is given, so rows are identified by their position in the list.
        items(items) { item -> categoryItem(item = item, onClick = { onItemClick(item) }) }
    }
}
