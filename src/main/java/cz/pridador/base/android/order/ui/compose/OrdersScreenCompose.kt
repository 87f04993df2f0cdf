/*
 * Builds the orders screen in Compose and wires it to OrdersViewModel. OrdersContainer collects
 * single fields of the view model's shared state through MappedFlow and turns every callback into
 * an OrderIntent passed to dispatch. Content chooses between an error view and a pull-to-refresh
 * list, and puts a search field above it. OrdersAndPurchasedGoods lays the items out in an
 * adaptive lazy grid with per-item spans. Search keeps its own text field state and forwards only
 * real text changes. A back press during an active search cancels it and uses a one-shot Event to
 * push the state's query back into the field.
 */
package cz.pridador.base.android.order.ui.compose

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import cz.pridador.base.api.order.api.model.data.Announcement
import cz.pridador.base.api.order.api.model.data.ComplaintNotEnabled
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.lib.order.viewmodel.orders.OrderIntent
import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import errors.ErrorState
import event.Event
import icons.AlzaIcon
import illustrations.Illustration
import navigation.reference.NavigationReference
import orderres.OrderStrings
import orderstate.OrdersViewState
import permission.Permission
import redirect.LocalRedirectParams
import searchres.SearchStrings
import app.cache.MappedFlow
import textformat.FormattedTextData
import resources.stringResource
import app.resource.LocalizedText
import textvalue.format
import app.theme.style.LocalColorTheme
import topbar.titleTopBar
import ui.TextFormatter
import uikit.AlzaScreen
import uikit.AlzaSearchField
import uikit.AlzaSegmentedSwitch
import uikit.AlzaSwipeRefresh
import uikit.EmptyListImage
import uikit.EmptyListScreen
import uikit.ErrorView
import uikit.LoadingIndicator
import uikit.SwitchItem
import widgets.FormattedText
import widgets.errorViewData

/**
 * Stateless screen body: every value comes in as a parameter, and every user action leaves through
 * a callback, so the caller decides what each action does.
 */
@Composable
private fun Content(
    orderType: OrderType,
    title: LocalizedText,
    items: List<OrderListViewData>,
    isSearchActive: Boolean,
    searchQuery: String?,
    isRefreshing: Boolean,
    isLoading: Boolean,
    error: ErrorState?,
    onOrderTypeSwitch: (OrderType) -> Unit,
    onRefresh: () -> Unit,
    onReload: () -> Unit,
    onActionClick: (AppAction) -> Unit,
    onDocumentClick: (AppAction) -> Unit,
    onOrderClick: (AppAction) -> Unit,
    onProductClick: (AppAction) -> Unit,
    onButtonClick: (AppAction) -> Unit,
    onLinkClick: (AppAction) -> Unit,
    onBannerClick: (AppAction) -> Unit,
    onMapActionClick: (AppAction) -> Unit,
    onCourierTrackingClick: (AppAction) -> Unit,
    onQrPaymentClick: (AppAction) -> Unit,
    onPanelClick: (AppAction) -> Unit,
    onGoodsClick: (AppAction) -> Unit,
    onSearch: (String) -> Unit,
    onOrdersScrolledToBottom: () -> Unit,
    onPurchasedGoodsScrolledToBottom: () -> Unit,
    onNavigationClick: (NavigationReference) -> Unit,
    onHideCancelledChange: (Boolean) -> Unit,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onSearchCancel: () -> Unit,
    onOrderItemAppear: (String, String?) -> Unit,
    transferPaymentType: TransferPaymentType?,
) {
    val focusManager = LocalFocusManager.current
    // One-shot request to put the current search query back into the search field
    val overrideSearchText = remember { mutableStateOf(Event(false)) }
    // Enabled only while a search is active, so at other times back presses fall through to the
    // next handler.
    BackHandler(isSearchActive) {
        // Focus is cleared before the cancel is sent, so the field stops editing before the query
        // in the state changes.
        focusManager.clearFocus()
        onSearchCancel()
        // Assigning a new Event instance changes the state value and recomposes. Search then reads
        // its content through getContentIfNotHandled, which falls back to false when it yields
        // null, and uses it as overrideText.
        overrideSearchText.value = Event(true)
    }
    AlzaScreen(
        topBar = { titleTopBar(stringResource(title)) },
        content = {
            if (error != null) {
                // An error takes precedence over everything else: neither the loading indicator
                // nor the list is composed while error is non-null. The login, register and reload
                // callbacks go into the error view data.
                ErrorView(
                    Modifier.fillMaxSize(),
                    errorViewData(error, onLoginClick, onRegisterClick, onReload),
                )
            } else {
                // The indicator is drawn in addition to the list, not in place of it, because the
                // swipe-refresh block below is always composed in this branch.
                if (isLoading) {
                    LoadingIndicator()
                }
                // Pull-to-refresh is disabled during a search, so the refresh gesture cannot fire
                // over search results.
                AlzaSwipeRefresh(
                    isRefreshing = isRefreshing,
                    onRefresh = onRefresh,
                    enabled = !isSearchActive,
                ) {
                    // The search header is passed as a slot and placed above the grid, so it stays
                    // fixed while the grid scrolls.
                    OrdersAndPurchasedGoods(
                        orderType = orderType,
                        list = items,
                        onOrderTypeSwitch = onOrderTypeSwitch,
                        header = {
                            Search(
                                searchQuery = searchQuery,
                                onSearchQueryChange = {
                                    if (it.trim().isEmpty()) {
                                        // Text that is blank after trimming, such as "   ",
                                        // cancels the search instead of searching for whitespace.
                                        onSearchCancel()
                                    } else {
                                        // Non-blank text is sent untrimmed, so " tv " reaches
                                        // onSearch as " tv ".
                                        onSearch(it)
                                    }
                                },
                                onClear = onSearchCancel,
                                overrideText = overrideSearchText.value.getContentIfNotHandled() ?: false,
                            )
                        },
                        onActionClick = onActionClick,
                        onDocumentClick = onDocumentClick,
                        onReload = onReload,
                        onNavigationClick = onNavigationClick,
                        onOrderClick = onOrderClick,
                        onProductClick = onProductClick,
                        onButtonClick = onButtonClick,
                        onLinkClick = onLinkClick,
                        onBannerClick = onBannerClick,
                        onMapActionClick = onMapActionClick,
                        onCourierTrackingClick = onCourierTrackingClick,
                        onQrPaymentClick = onQrPaymentClick,
                        onPanelClick = onPanelClick,
                        onOrdersScrolledToBottom = onOrdersScrolledToBottom,
                        onPurchasedGoodsScrolledToBottom = onPurchasedGoodsScrolledToBottom,
                        onGoodsClick = onGoodsClick,
                        onHideCancelledChange = onHideCancelledChange,
                        onOrderItemAppear = onOrderItemAppear,
                        transferPaymentType = transferPaymentType,
                    )
                }
            }
        },
    )
}

/**
 * Shows the shared empty-results text with the search illustration and takes no input.
 */
@Composable
fun EmptySearchResults() {
    val text = stringResource(SearchStrings.emptyResults)
    EmptyListScreen(
        image = EmptyListImage(108, Illustration.SEARCH.resId),
        text = text,
    )
}

@Composable
fun Announcement(
    announcement: Announcement,
    onClick: (AppAction) -> Unit,
) {
    // Clicks are forwarded through a wrapping lambda, so each action the panel emits reaches
    // onClick unchanged.
    AnnouncementPanel(announcement, { onClick(it) })
}

@Composable
fun ComplaintNotEnabledPanel(
    complaintNotEnabled: ComplaintNotEnabled?,
    onNavigationClick: (NavigationReference) -> Unit,
) {
    // A null value means the panel emits nothing at all.
    if (complaintNotEnabled == null) return

    // The background is applied before the padding, so the 12dp inset lies inside the coloured,
    // rounded area.
    Row(
        modifier = Modifier
            .background(LocalColorTheme.current.brandPrimary, RoundedCornerShape(4.dp))
            .padding(12.dp),
    ) {
        // The icon has no content description, so accessibility services treat it as decorative.
        Image(painter = painterResource(AlzaIcon.INFO.resId), contentDescription = null)
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Text(text = complaintNotEnabled.title, color = LocalColorTheme.current.gray0)
            // TextFormatter turns the description into text plus formats. Both go into
            // FormattedTextData, and navigation taps inside the text are routed to
            // onNavigationClick.
            val (text, formats) = TextFormatter(complaintNotEnabled.description).format()
            FormattedText(
                text = FormattedTextData(false, LocalizedText.format(text, formats), formats),
                style = TextStyle(color = LocalColorTheme.current.blue100),
                onNavigationClick = onNavigationClick,
            )
        }
    }
}

/**
 * Two-segment switch between ORDERS and PURCHASED_GOODS with localized labels. current chooses the
 * selected segment, and a tap hands the chosen type to update.
 */
@Composable
internal fun OrderTypeSwitch(
    current: OrderType,
    update: (OrderType) -> Unit,
) {
    val items = listOf(
        SwitchItem(OrderType.ORDERS, stringResource(OrderStrings.orders)),
        SwitchItem(OrderType.PURCHASED_GOODS, stringResource(OrderStrings.purchasedGoods)),
    )
    AlzaSegmentedSwitch(current, items) { update(it) }
}

/**
 * Lays out the header and the item grid. It decides nothing about the content itself; the grid
 * items receive the list, the current order type and every callback.
 */
@Composable
private fun OrdersAndPurchasedGoods(
    orderType: OrderType,
    list: List<OrderListViewData>,
    onOrderTypeSwitch: (OrderType) -> Unit,
    header: @Composable () -> Unit,
    onActionClick: (AppAction) -> Unit,
    onDocumentClick: (AppAction) -> Unit,
    onReload: () -> Unit,
    onNavigationClick: (NavigationReference) -> Unit,
    onOrderClick: (AppAction) -> Unit,
    onProductClick: (AppAction) -> Unit,
    onButtonClick: (AppAction) -> Unit,
    onLinkClick: (AppAction) -> Unit,
    onBannerClick: (AppAction) -> Unit,
    onMapActionClick: (AppAction) -> Unit,
    onCourierTrackingClick: (AppAction) -> Unit,
    onQrPaymentClick: (AppAction) -> Unit,
    onPanelClick: (AppAction) -> Unit,
    onOrdersScrolledToBottom: () -> Unit,
    onPurchasedGoodsScrolledToBottom: () -> Unit,
    onGoodsClick: (AppAction) -> Unit,
    onHideCancelledChange: (Boolean) -> Unit,
    onOrderItemAppear: (String, String?) -> Unit,
    transferPaymentType: TransferPaymentType?,
) {
    // The header sits in the Column outside the grid, so it does not scroll with the items.
    Column {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
        ) {
            header()
        }
        // Adaptive columns fit as many cells of at least 167dp as the width allows after the 16dp
        // side padding and 12dp gaps. At 400dp wide, (368+12)/(167+12) gives 2 columns. At 360dp
        // wide, (328+12)/179 gives 1.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(167.dp),
            modifier = Modifier
                .fillMaxSize()
                .testTag("OrdersAndPurchasedGoodsList"),
            state = rememberLazyGridState(),
            contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        ) {
            // LazyGridScope.items takes, in order, the count, key, span, content type and item
            // content. The lambdas here yield item.key, a span of maxLineSpan (the whole row) or
            // 1, and the item's class. Keys must be unique within the grid. Content type by class
            // limits composition reuse to items of the same kind.
            items(
                list.size,
                OrdersScreenComposeOrdersAndPurchasedGoodsLambdaInlinedItemsClosure0x1x0x1(
                    { item: OrderListViewData -> item.key },
                    list,
                ),
                OrdersScreenComposeOrdersAndPurchasedGoodsLambdaInlinedItemsClosure0x1x0x2(
                    { item: OrderListViewData -> GridItemSpan(if (item.spansEntireRow) maxLineSpan else 1) },
                    list,
                ),
                OrdersScreenComposeOrdersAndPurchasedGoodsLambdaInlinedItemsClosure0x1x0x3(
                    { item: OrderListViewData -> item::class },
                    list,
                ),
                OrdersScreenComposeOrdersAndPurchasedGoodsLambdaInlinedItemsClosure0x1x0x4(
                    list,
                    orderType,
                    onOrderTypeSwitch,
                    onOrdersScrolledToBottom,
                    onPurchasedGoodsScrolledToBottom,
                    onPanelClick,
                    onHideCancelledChange,
                    onOrderItemAppear,
                    onActionClick,
                    onOrderClick,
                    onProductClick,
                    onButtonClick,
                    onLinkClick,
                    onBannerClick,
                    onMapActionClick,
                    onCourierTrackingClick,
                    onQrPaymentClick,
                    onNavigationClick,
                    transferPaymentType,
                    onDocumentClick,
                    onGoodsClick,
                    onReload,
                ),
            )
        }
    }
}

/**
 * Entry composable for the screen. It owns the view model, collects state, requests notification
 * permission and maps every UI callback to an intent.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OrdersContainer() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the same one
    // is returned across recompositions.
    val viewModel: OrdersViewModel = viewModel()
    val onIntent: (OrderIntent) -> Unit = viewModel::dispatch
    // Each field gets its own MappedFlow, created once by remember and collected with
    // collectAsState; the mapper picks one field of OrdersViewState.
    val items by remember {
        MappedFlow({ state: OrdersViewState -> state.items }, viewModel.sharedState)
    }.collectAsState()
    val orderType by remember {
        MappedFlow({ state: OrdersViewState -> state.orderType }, viewModel.sharedState)
    }.collectAsState()
    val searchQuery by remember {
        MappedFlow({ state: OrdersViewState -> state.searchQuery }, viewModel.sharedState)
    }.collectAsState()
    val isSearchActive by remember {
        MappedFlow({ state: OrdersViewState -> state.isSearchActive }, viewModel.sharedState)
    }.collectAsState()
    val isRefreshing by remember {
        MappedFlow({ state: OrdersViewState -> state.isRefreshing }, viewModel.sharedState)
    }.collectAsState()
    val isLoading by remember {
        MappedFlow({ state: OrdersViewState -> state.isLoading }, viewModel.sharedState)
    }.collectAsState()
    val error by remember {
        MappedFlow({ state: OrdersViewState -> state.error }, viewModel.sharedState)
    }.collectAsState()
    val redirectParams = LocalRedirectParams.current
    // Notification permission is requested at runtime only from API 33 (TIRAMISU); on older
    // versions this block is skipped entirely.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permission = rememberPermissionState("android.permission.POST_NOTIFICATIONS")
        // Keyed on Unit, this runs once when the container enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            if (!permission.status.isGranted) {
                // The view model is told about the request before the system dialog is launched,
                // so the intent arrives first.
                viewModel.dispatch(
                    OrderIntent.OnPermissionAsked(Permission("android.permission.POST_NOTIFICATIONS"))
                )
                permission.launchPermissionRequest()
            }
        }
    }
    // With a null key the body runs on every lifecycle start, for example when returning from the
    // background. It refreshes only when items are already loaded, so an empty list triggers no
    // refresh.
    LifecycleStartEffect(null) {
        if (items.isNotEmpty()) {
            onIntent(OrderIntent.OnRefreshInvoked)
        }
        // The block must end with the stop-or-dispose result that LifecycleStartEffect requires;
        // here it is built from this scope.
        OrdersScreenComposeOrdersContainerLambdaInlinedOnStopOrDisposeClosure16x0x1(this)
    }
    // Refresh and reload both send OnReloadInvoked, while the start-time refresh above sends
    // OnRefreshInvoked. Most clicks collapse into OnActionClicked; document, map, courier and QR
    // taps have their own intents. redirectParams is invoked at click time, not when the screen is
    // composed. transferPaymentType is always null from here.
    Content(
        orderType = orderType,
        title = remember {
            // The title is mapped the same way, but collected inline at the call site.
            MappedFlow({ state: OrdersViewState -> state.title }, viewModel.sharedState)
        }.collectAsState().value,
        items = items,
        isSearchActive = isSearchActive,
        searchQuery = searchQuery,
        isRefreshing = isRefreshing,
        isLoading = isLoading,
        error = error,
        onOrderTypeSwitch = { onIntent(OrderIntent.OnSwitchOrderItemsInvoked(it)) },
        onRefresh = { onIntent(OrderIntent.OnReloadInvoked) },
        onReload = { onIntent(OrderIntent.OnReloadInvoked) },
        onActionClick = { onIntent(OrderIntent.OnActionClicked(it)) },
        onDocumentClick = { onIntent(OrderIntent.OnDocumentClicked(it)) },
        onOrderClick = { onIntent(OrderIntent.OnActionClicked(it)) },
        onProductClick = { onIntent(OrderIntent.OnActionClicked(it)) },
        onButtonClick = { onIntent(OrderIntent.OnActionClicked(it)) },
        onLinkClick = { onIntent(OrderIntent.OnActionClicked(it)) },
        onBannerClick = { onIntent(OrderIntent.OnActionClicked(it)) },
        onMapActionClick = { onIntent(OrderIntent.OnMapActionClicked(it)) },
        onCourierTrackingClick = { onIntent(OrderIntent.OnCourierTrackingClicked(it)) },
        onQrPaymentClick = { onIntent(OrderIntent.OnQrPaymentClicked(it)) },
        onPanelClick = { onIntent(OrderIntent.OnActionClicked(it)) },
        onGoodsClick = { onIntent(OrderIntent.OnActionClicked(it)) },
        onSearch = { onIntent(OrderIntent.OnSearched(it)) },
        onOrdersScrolledToBottom = { onIntent(OrderIntent.OnOrdersToBottomScrolled) },
        onPurchasedGoodsScrolledToBottom = { onIntent(OrderIntent.OnPurchasedGoodsToBottomScrolled) },
        onNavigationClick = { onIntent(OrderIntent.OnNavigationClicked(it)) },
        onHideCancelledChange = { onIntent(OrderIntent.OnHideCancelledChanged(it)) },
        onLoginClick = { onIntent(OrderIntent.OnLoginClicked(redirectParams())) },
        onRegisterClick = { onIntent(OrderIntent.OnRegisterClicked(redirectParams())) },
        onSearchCancel = { onIntent(OrderIntent.OnSearchCanceled) },
        onOrderItemAppear = { orderId, itemId -> onIntent(OrderIntent.OnOrderItemAppeared(orderId, itemId)) },
        transferPaymentType = null,
    )
}

/**
 * Search field that keeps its own TextFieldValue for editing and reports text changes upward.
 * overrideText lets the caller replace the shown text with the state's query.
 */
@Composable
private fun Search(
    searchQuery: String?,
    onSearchQueryChange: (String) -> Unit,
    onClear: () -> Unit,
    overrideText: Boolean = true,
) {
    val focusManager = LocalFocusManager.current
    // A null query is treated as an empty field.
    val query = searchQuery ?: ""
    // Keyed on overrideText, so a change of that flag discards local edits and restarts from the
    // state's query, with the cursor at the start.
    var textFieldValue by remember(overrideText) { mutableStateOf(TextFieldValue(query)) }
    var displayedValue = textFieldValue
    // Show the query coming from the state instead of the locally edited text
    if (overrideText) {
        // copy keeps the local selection and composition but shows the state's text. For example,
        // if "pho" was typed and the state holds "phone", "phone" is shown.
        displayedValue = displayedValue.copy(text = query)
    }
    // Reset to the state's query whenever that query changes. It lets onValueChange ignore
    // callbacks where only the selection or composition moved, such as a cursor move inside "tv".
    var lastQuery by remember(query) { mutableStateOf(query) }
    // Clearing resets both the local value and lastQuery to "" before calling onClear. The IME
    // search action only clears focus, because searching already happens on each text change.
    AlzaSearchField(
        value = displayedValue,
        modifier = Modifier.testTag("OrderSearch"),
        placeholder = stringResource(SearchStrings.hint),
        onValueChange = {
            textFieldValue = it
            val isSameQuery = lastQuery == textFieldValue.text
            lastQuery = textFieldValue.text
            if (!isSameQuery) {
                // Only a changed text reaches the caller, and each change is forwarded
                // immediately, with no debounce here.
                onSearchQueryChange(textFieldValue.text)
            }
        },
        onClear = {
            textFieldValue = TextFieldValue("")
            lastQuery = textFieldValue.text
            onClear()
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
    )
}

// Purchased goods share a row, every other item takes the whole row
private val OrderListViewData.spansEntireRow: Boolean
    get() = when (this) {
        is OrderListViewData.LoadingPurchasedGoods -> false
        is OrderListViewData.NextPurchasedGoods -> false
        else -> this !is OrderListViewData.PurchasedGoods
    }
