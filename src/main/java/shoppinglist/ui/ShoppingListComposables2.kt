/*
 * Composables for the shopping list screen, its dialogs and its loading, empty and error states.
 * ShoppingListScreen reads the view model's state flow through two MappedFlows, one for the tabs
 * and one for the selected list id. It picks the tab to show and keeps four saveable flags, one
 * per dialog. Each dialog sends a ShoppingListIntent to the view model and then clears its own
 * flag. ShoppingListContent resolves the selected tab, scrolls the list back to the top on every
 * tab switch, and hands the tab to ShoppingListTabContent, which wraps the product list in
 * pull-to-refresh.
 */
package shoppinglist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import app.drawables.common.CommonDrawables
import app.drawables.list.ListDrawables
import app.cache.MappedFlow
import app.localization2.ListStrings
import app.mvi.BlockingError
import app.resource.LocalizedText
import resources.stringResource
import app.tabs.ReselectTabs
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListViewModel
import kotlinx.coroutines.launch
import ui.action.TextAction
import ui.button.AppButton
import app.alza.button.StartImage
import ui.button.ButtonImage
import app.alza.button.ButtonStyle
import ui.card.AppCard
import ui.card.CardStyle
import ui.components.ActionSheet
import ui.components.AppDialog
import ui.components.EmptyStatePlaceholder
import ui.components.ErrorView
import ui.components.PlaceholderImage
import ui.components.PullToRefreshBox
import ui.components.ScreenScaffold
import ui.components.SheetAction
import ui.components.screenPadding
import modifiers.placeholder
import spacing.VerticalSpacer
import app.theme.style.LocalColorTheme

/**
 * Text-entry dialog used for both renaming and creating lists; the edited text and focus requester
 * are owned here and passed down, while the content composable decides when onConfirm fires.
 */
@Composable
fun ConfirmDialog(
    title: LocalizedText,
    initialValue: String = "",
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // Keyed on initialValue, so opening the dialog for a different name discards the old edit. The
    // Saver stores only the text, so after process death or rotation the cursor is put back at the
    // end and any selection is lost.
    val textState = rememberSaveable(
        initialValue,
        stateSaver = Saver<TextFieldValue, String>(
            save = { it.text },
            restore = { TextFieldValue(it, TextRange(it.length)) },
        ),
        key = initialValue,
    ) {
        // The cursor starts after the last character, e.g. "Milk" gives TextRange(4), so typing
        // appends instead of replacing.
        mutableStateOf(TextFieldValue(initialValue, TextRange(initialValue.length)))
    }
    // Kept across recompositions so the same requester is used while the dialog stays open.
    val focusRequester = remember { FocusRequester() }
    AppDialog(onDismissRequest = onDismiss) {
        ConfirmDialogContent(title, textState, focusRequester, initialValue, onConfirm)
    }
}

/**
 * Empty-state placeholder with a 154-size image; its action button invokes onActionClick, which a
 * caller can use to start list creation.
 */
@Composable
fun EmptyList(onActionClick: () -> Unit) {
    val title = stringResource(ListStrings.LIST_EMPTY)
    val summary = stringResource(ListStrings.FAVOURITES_HINT)
    val imageRes = ListDrawables.emptyList.resId
    EmptyStatePlaceholder(
        image = PlaceholderImage(size = 154, resId = imageRes),
        action = TextAction(ListStrings.EMPTY_LIST_ACTION, onActionClick),
        title = title,
        summary = summary,
    )
}

/**
 * Fills the available space so the error view can be centred both ways.
 */
@Composable
fun BlockingErrorContent(error: BlockingError) {
    Box(modifier = Modifier.fillMaxSize()) {
        ErrorView(modifier = Modifier.align(Alignment.Center), error = error)
    }
}

/**
 * Binds the pull-to-refresh gesture to this tab and forwards every callback unchanged to
 * ShoppingListProducts.
 */
@Composable
fun ShoppingListTabContent(
    tab: ShoppingListTab,
    scrollState: LazyListState,
    isRefreshing: Boolean,
    isEditing: Boolean,
    onCreateListClick: () -> Unit,
    onRefresh: (ShoppingListTab) -> Unit,
    onProductClick: (ShoppingListProductWithAmount) -> Unit,
    onBuyAllClick: (ShoppingListTab) -> Unit,
    onAddToCart: (ShoppingListProductWithAmount) -> Unit,
    onRemoveProduct: (ShoppingListProductWithAmount) -> Unit,
    onMoveProduct: (ShoppingListProductWithAmount) -> Unit,
    onProductLongClick: (ShoppingListProductWithAmount) -> Unit,
    onAmountChange: (ShoppingListProductWithAmount, Int) -> Unit,
    onSelectionChange: (ShoppingListProductWithAmount, Boolean) -> Unit,
) {
    // The refresh lambda captures the tab from this composition, so a pull refreshes the tab
    // currently on screen.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { onRefresh(tab) },
    ) {
        // Arguments are positional, so their order must match ShoppingListProducts' parameter list
        // exactly; onRefresh is passed again for use inside the product list.
        ShoppingListProducts(
            scrollState,
            tab,
            onCreateListClick,
            onProductClick,
            onAmountChange,
            onSelectionChange,
            onAddToCart,
            onRemoveProduct,
            onMoveProduct,
            onProductLongClick,
            onRefresh,
            isEditing,
            onBuyAllClick,
        )
    }
}

/**
 * Loading layout: a header row with two shimmering bars, followed by a fixed number of placeholder
 * product cards.
 */
@Composable
fun Skeleton() {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Caps the header at 26 dp; both bars are 20 dp tall and centred vertically inside it.
        Row(
            modifier = Modifier.heightIn(max = 26.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.size(150.dp, 20.dp).placeholder(visible = true))
            // Takes all the leftover width, pushing the 60 dp bar to the far end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Box(modifier = Modifier.size(60.dp, 20.dp).placeholder(visible = true))
        }
        VerticalSpacer(8.dp)
        // Always four cards, whatever the number of products later loaded.
        repeat(4) {
            LoadingCard()
        }
    }
}

/**
 * Plain-styled, full-width card holding only the product placeholder; the test tag lets UI tests
 * find loading cards.
 */
@Composable
fun LoadingCard() {
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        style = CardStyle.Plain,
        testTag = "ShoppingListLoadingCard"
    ) {
        ProductCardPlaceholder()
    }
}

/**
 * Bottom "add all to cart" bar for one tab; it calls onClick with the tab rather than with a
 * product list.
 */
@Composable
fun BuyAllButton(
    modifier: Modifier,
    tab: ShoppingListTab,
    hasSelection: Boolean,
    onClick: (ShoppingListTab) -> Unit,
) {
    // The row is laid out at 48 dp even when no button is drawn, and the 8 dp bottom padding is
    // taken from that height. Because content is bottom-aligned, the button sits just above the
    // padding.
    Row(
        modifier = modifier.height(48.dp).padding(bottom = 8.dp).screenPadding().fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
    ) {
        // dataOrNull is null while the products are not loaded, so the button appears only once a
        // loaded list has at least one item.
        val products = tab.productsInList.dataOrNull()
        if (products != null && products.items.isNotEmpty()) {
            // While hasSelection is true the button is disabled and shows a loading indicator;
            // when it is false the button is enabled with no indicator.
            AppButton(
                onClick = { onClick(tab) },
                style = ButtonStyle.PRIMARY,
                content = StartImage(
                    image = ButtonImage(ListDrawables.icQuickOrder.resId),
                    text = stringResource(ListStrings.ADD_ALL_TO_CART),
                ),
                enabled = !hasSelection,
                isLoading = hasSelection,
                fillWidth = true,
                testTag = "ShoppingListBuyAllButton"
            )
        }
    }
}

/**
 * Bottom sheet with exactly two actions, a red delete action and a blue move action; each action
 * invokes its callback directly.
 */
@Composable
fun ProductActionsSheet(
    title: String,
    onDeleteFromList: () -> Unit,
    onMoveProduct: () -> Unit
) {
    ActionSheet(
        title = title,
        actions = listOf(
            SheetAction(
                icon = ListDrawables.icDelete,
                tint = LocalColorTheme.current.red500,
                text = stringResource(ListStrings.DELETE_PRODUCT_FROM_LIST),
                onClick = onDeleteFromList,
            ),
            SheetAction(
                icon = CommonDrawables.icMove,
                tint = LocalColorTheme.current.blue500,
                text = stringResource(ListStrings.MOVE_PRODUCT_IN_LIST),
                onClick = onMoveProduct,
            ),
        ),
    )
}

/**
 * Draws nothing at all when the price has no primaryPrice, even if a prefix or postfix exists.
 */
@Composable
fun PriceLabel(modifier: Modifier, price: Price) {
    val priceLabel = price.primaryPrice ?: return
    val priceColor = LocalColorTheme.current.red500
    val priceText = buildAnnotatedString {
        // This style is pushed and never popped, so red bold 18 sp covers the whole string. The
        // nested spans override only the font size, which gives the prefix and postfix red bold
        // text at 14 sp.
        pushStyle(SpanStyle(color = priceColor, fontSize = 18.sp, fontWeight = FontWeight.Bold))
        // Prefix and postfix are drawn smaller than the price itself.
        withStyle(SpanStyle(fontSize = 14.sp)) {
            // A null prefix appends an empty string, so the price starts the text directly.
            append(price.primaryPricePrefix ?: "")
        }
        append(priceLabel)
        withStyle(SpanStyle(fontSize = 14.sp)) {
            append(price.primaryPricePostfix ?: "")
        }
    }
    // A single line keeps the label from wrapping inside narrow card layouts.
    Text(
        text = priceText,
        modifier = modifier,
        maxLines = 1
    )
}

/**
 * Full-width card wrapper; all layout and interaction is delegated to ProductCardContent.
 */
@Composable
fun ProductCard(
    modifier: Modifier,
    itemContent: ShoppingListProductWithAmount,
    isSelectionMode: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onAddToCartClick: () -> Unit,
    onAmountChange: (Int) -> Unit,
    onQuantityInput: (String) -> Unit,
    onSelectedChange: (Boolean) -> Unit,
    onRemoveClick: () -> Unit,
) {
    AppCard(
        modifier = modifier.fillMaxWidth(),
        testTag = "ShoppingListProductCard"
    ) {
        // Positional arguments; the order must match ProductCardContent's parameters, which
        // differs from this function's own order.
        ProductCardContent(
            onClick,
            itemContent,
            isSelectionMode,
            onAddToCartClick,
            onLongClick,
            onAmountChange,
            onRemoveClick,
            onQuantityInput,
            onSelectedChange,
        )
    }
}

@Composable
fun ShoppingListScreen() {
    // The view model is scoped to the current ViewModelStoreOwner, so it survives recomposition
    // and configuration changes.
    val viewModel = viewModel<ShoppingListViewModel>()
    val state = viewModel.state
    val onIntent = viewModel::acceptIntent
    // Each flag is saveable, so an open dialog is shown again after rotation; each one is read by
    // exactly one if-block below.
    var showOptionsDialog by rememberSaveable { mutableStateOf(false) }
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }
    var showRenameDialog by rememberSaveable { mutableStateOf(false) }
    var showCreateDialog by rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // remember without keys builds each MappedFlow once, so collectAsState keeps collecting the
    // same flow instead of resubscribing on every recomposition.
    val tabsState = remember { MappedFlow({ it.tabs }, state) }.collectAsState().value
    val selectedListId = remember { MappedFlow({ it.selectedListId }, state) }.collectAsState().value
    // Recomputed only when the tabs or the selected id change. It prefers the tab with the
    // matching listId, falls back to the first tab, and is null while tabs are not loaded.
    val selectedTab = remember(tabsState, selectedListId) {
        tabsState.dataOrNull()?.firstOrNull { it.listId == selectedListId }
            ?: tabsState.dataOrNull()?.first()
    }
    // The title lambda yields null until a tab is available.
    ScreenScaffold(
        title = { selectedTab?.name },
        actions = {
            ShoppingListTopBarActions(
                tab = selectedTab,
                onRenameClick = { showRenameDialog = true },
                onDeleteClick = { showDeleteDialog = true },
                onOptionsClick = { showOptionsDialog = true },
            )
        },
        content = {
            ShoppingListBody(
                tabsState,
                selectedListId,
                listState,
                scope,
                onIntent,
                onCreateListClick = { showCreateDialog = true },
            )
        },
        bottomBar = {
            ShoppingListBottomBar(viewModel, tabsState, onIntent)
        },
    )
    // The rename dialog needs both its flag and a tab; if the tab becomes null, the dialog hides
    // but the flag stays true, so it shows again when a tab returns.
    if (showRenameDialog && selectedTab != null) {
        ConfirmDialog(
            title = ListStrings.EDIT_LIST_NAME,
            initialValue = selectedTab.name,
            onDismiss = { showRenameDialog = false },
            onConfirm = { name ->
                onIntent(ShoppingListIntent.RenameList(selectedTab, name))
                showRenameDialog = false
            },
        )
    }
    // DeleteListDialog takes the name, then dismiss, then confirm, passed by position.
    if (showDeleteDialog && selectedTab != null) {
        DeleteListDialog(
            selectedTab.name,
            { showDeleteDialog = false },
            {
                onIntent(ShoppingListIntent.DeleteList(selectedTab))
                showDeleteDialog = false
            },
        )
    }
    // This is the only dialog that needs no tab; with no initialValue the field starts empty.
    if (showCreateDialog) {
        ConfirmDialog(
            title = ListStrings.NEW_LIST_NAME,
            onDismiss = { showCreateDialog = false },
            onConfirm = { name ->
                onIntent(ShoppingListIntent.CreateList(name))
                showCreateDialog = false
            },
        )
    }
    // The second lambda removes purchased products and the third removes all of them, matched by
    // position to ListOptionsDialog's parameters.
    if (showOptionsDialog && selectedTab != null) {
        ListOptionsDialog(
            { showOptionsDialog = false },
            {
                onIntent(ShoppingListIntent.RemovePurchased(selectedTab))
                showOptionsDialog = false
            },
            {
                onIntent(ShoppingListIntent.RemoveAll(selectedTab))
                showOptionsDialog = false
            },
        )
    }
}

/**
 * Tab-level coordinator: it resolves the visible tab from selectedListId, reports changes, keeps
 * scroll position per tab switch, and scrolls to top on tab reselection.
 */
@Composable
fun ShoppingListContent(
    isRefreshing: Boolean,
    isEditing: Boolean,
    onTabShown: () -> Unit,
    tabs: ShoppingListTabs,
    selectedListId: Long,
    onSelectedTabChange: (ShoppingListTab) -> Unit,
    onBuyAllClick: (ShoppingListTab) -> Unit,
    onRefresh: (ShoppingListTab) -> Unit,
    onProductClick: (ShoppingListProductWithAmount) -> Unit,
    onAddToCart: (ShoppingListProductWithAmount) -> Unit,
    onRemoveProduct: (ShoppingListProductWithAmount) -> Unit,
    onMoveProduct: (ShoppingListProductWithAmount) -> Unit,
    onProductLongClick: (ShoppingListProductWithAmount) -> Unit,
    onAmountChange: (ShoppingListProductWithAmount, Int) -> Unit,
    onSelectionChange: (ShoppingListProductWithAmount, Boolean) -> Unit,
    onCreateListClick: () -> Unit,
    onScrolledToTop: (ShoppingListTabs) -> Unit,
) {
    // Scroll jobs run in this composition-bound scope, so they outlive a single LaunchedEffect.
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Falls back to the first tab when the selected list no longer exists.
    val selectedTab = remember(selectedListId, tabs) {
        // Example: with tabs for lists 3 and 7 and selectedListId 5, no match is found, so the tab
        // for list 3 is shown.
        tabs.items.firstOrNull { it.listId == selectedListId } ?: tabs.first()
    }
    // Fires on first composition and after every change of the resolved tab, including a fallback
    // to the first tab.
    LaunchedEffect(selectedTab) {
        onSelectedTabChange(selectedTab)
    }
    // Runs on every tab switch: the new tab starts scrolled to the top. onScrolledToTop is called
    // once the jump has actually happened.
    LaunchedEffect(selectedTab) {
        onTabShown()
        // Launched in the outer scope, so a newer tab switch cancelling this effect does not
        // cancel an in-flight scroll.
        scope.launch {
            listState.scrollToItem(0)
            // Reports the tabs value captured when this effect started.
            onScrolledToTop(tabs)
        }
    }
    // Reselecting the current tab animates back to the top instead of jumping, then reports the
    // same way as a tab switch.
    ReselectTabs(
        onReselect = {
            scope.launch {
                listState.animateScrollToItem(0)
                onScrolledToTop(tabs)
            }
        }
    )
    ShoppingListTabContent(
        tab = selectedTab,
        scrollState = listState,
        isRefreshing = isRefreshing,
        isEditing = isEditing,
        onCreateListClick = onCreateListClick,
        onRefresh = onRefresh,
        onProductClick = onProductClick,
        onBuyAllClick = onBuyAllClick,
        onAddToCart = onAddToCart,
        onRemoveProduct = onRemoveProduct,
        onMoveProduct = onMoveProduct,
        onProductLongClick = onProductLongClick,
        onAmountChange = onAmountChange,
        onSelectionChange = onSelectionChange,
    )
}
