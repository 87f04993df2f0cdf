/*
 * Compose UI for the Box2Box order list: order cards, the screen entry point, a state switch that
 * picks between error, skeleton and list, and loading placeholders. Box2BoxListScreen gets
 * Box2BoxListViewModel, reads single fields out of its state, and hands them to
 * Box2BoxListContent. Back presses return to the view model as an OnBack intent. OrderSummary
 * decides what to draw from the items and prilaNor holders plus the loading flag, and fills a
 * LazyColumn through orderListItems.
 */
package app.box2box.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.ui.components.ActionButton
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListIntent
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel
import app.resources2.DrawableResources
import modifiers.placeholder
import resources.stringResource
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.resource.LocalizedText
import screen.DialogContent
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

/**
 * Card whose main click runs onActionClicked and whose info click runs onOrderInfoClicked; the
 * body content gets the same two callbacks. The two padding modifiers stack, so 16dp plus 8dp give
 * 24dp below the card and 8dp above it.
 */
@Composable
fun OrderCardWithAction(
    order: Box2BoxListOrder,
    onActionClicked: () -> Unit,
    onOrderInfoClicked: (Any) -> Unit,
) {
    Box2BoxUi(
        modifier = Modifier.padding(bottom = 16.dp).padding(vertical = 8.dp),
        title = order.title,
        subtitle = order.callToAction,
        orderPhase = order.orderPhase,
        orderId = order.orderName,
        onClick = onActionClicked,
        onInfoClick = onOrderInfoClicked,
    ) {
        ListOrderContent(
            modifier = Modifier,
            order = order,
            onClick = onOrderInfoClicked,
            onActionClicked = onActionClicked
        )
    }
}

/**
 * Plain card without a call-to-action line: Box2BoxUi gets a null subtitle, and the order's
 * subtitle is drawn as body text instead.
 */
@Composable
fun OrderCard(order: Box2BoxListOrder, onClick: () -> Unit, onDetailClick: (Any) -> Unit) {
    Box2BoxUi(
        modifier = Modifier.padding(vertical = 8.dp),
        title = order.title,
        subtitle = null,
        orderPhase = order.orderPhase,
        orderId = order.orderName,
        onClick = onClick,
        onInfoClick = onDetailClick,
    ) {
        Text(text = order.subtitle)
    }
}

@Composable
fun Box2BoxListScreen() {
    val vm: Box2BoxListViewModel = viewModel()
    val state = vm.state
    // Each MappedFlow is remembered so the same flow instance survives recomposition, and
    // collectAsState keeps one collection per field instead of restarting it each time.
    val items by remember { MappedFlow({ it.items }, state) }.collectAsState()
    val searchText by remember { MappedFlow({ it.searchText }, state) }.collectAsState()
    val prilaNor by remember { MappedFlow({ it.prilaNor }, state) }.collectAsState()
    val isLoading by remember { MappedFlow({ it.isLoading }, state) }.collectAsState()
    val isRefreshing by remember { MappedFlow({ it.isRefreshing }, state) }.collectAsState()

    DialogContent(
        {},
        onBack = { vm.onIntent(Box2BoxListIntent.OnBack) },
    ) {
        Box2BoxListContent(vm, isRefreshing, items, prilaNor, searchText, isLoading)
    }
}

/**
 * Picks one view from the two data holders and the loading flag. Branches are tried top to bottom,
 * so an error in items wins over an error in prilaNor, and both win over the skeleton and the
 * list.
 */
@Composable
fun OrderSummary(
    items: DataHolder<*>,
    prilaNor: DataHolder<*>,
    searchText: String,
    isLoading: Boolean,
    onOrderInfoClicked: (Any) -> Unit,
    onShowAllClicked: (Any) -> Unit,
    onShowLessClicked: (Any) -> Unit,
    onShowArmOrders: (Any) -> Unit,
    onShowB2bOrders: (Any) -> Unit,
    onBack: () -> Unit,
    onReconnect: () -> Unit,
    onSearchChanged: () -> Unit,
) {
    // displayItems is read only by the skeleton branch, which also requires !isLoading, so in that
    // branch it always equals items.
    val displayItems = if (isLoading) prilaNor else items

    when {
        items is ErrorResult -> Box2BoxError(onReconnect)

        // A prilaNor error retries through onSearchChanged, while an items error retries through
        // onReconnect.
        prilaNor is ErrorResult -> Box2BoxError(onSearchChanged)

        displayItems is PrilaNorEmpty && !isLoading -> LoadingSkeleton()

        // Any items holder that is not an EmptyDataHolder gets the list; an EmptyDataHolder falls
        // to the else branch and draws nothing.
        items !is EmptyDataHolder<*> -> {
            val keyboardController = LocalSoftwareKeyboardController.current
            val listState = rememberLazyListState()

            // Keyed on Unit, so the collector starts once when this branch enters composition and
            // is cancelled when it leaves. Each time scrolling starts, the soft keyboard is
            // hidden; a null controller is skipped.
            LaunchedEffect(Unit) {
                snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
                    if (scrolling) keyboardController?.hide()
                }
            }

            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            ) {
                orderListItems(
                    isLoading,
                    items,
                    prilaNor,
                    searchText,
                    onOrderInfoClicked,
                    onShowB2bOrders,
                    onShowAllClicked,
                    onShowLessClicked,
                    onShowArmOrders,
                    onBack
                )
            }
        }

        else -> {}
    }
}

/**
 * Bordered full-width row with the empty-list image and a localized title. The border comes before
 * the padding in the chain, so the 16dp padding sits inside the 1dp outline with 12dp corners.
 */
@Composable
fun OrderHeader(title: LocalizedText) {
    val borderColor = LocalColorTheme.current.gray3
    val borderRadius = RoundedCornerShape(12.dp)

    Row(
        modifier = Modifier
            .border(width = 1.dp, brush = SolidColor(borderColor), shape = borderRadius)
            .fillMaxWidth(1f)
            .padding(all = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = DrawableResources.emptyListImage.resId),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        Text(
            text = title.stringResource(),
            style = LocalTextTypography.current.headline3Medium,
        )
    }
}

/**
 * Two full-width placeholder bars, 40dp and 44dp tall with 20dp gaps, then three LoadingCard rows,
 * all inside 16dp padding.
 */
@Composable
fun LoadingSkeleton() {
    Column(
        modifier = Modifier.padding(all = 16.dp),
    ) {
        Box(modifier = Modifier.fillMaxWidth(1f).height(40.dp).placeholder(true))
        Spacer(modifier = Modifier.height(20.dp))
        Box(modifier = Modifier.fillMaxWidth(1f).height(44.dp).placeholder(true))
        Spacer(modifier = Modifier.height(20.dp))

        repeat(3) {
            LoadingCard()
        }
    }
}

/**
 * Full-width ActionButton with a fixed label and an empty trailing lambda; its 8dp vertical
 * padding leaves 16dp between stacked cards.
 */
@Composable
fun LoadingCard() {
    ActionButton(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth(1f),
        label = "Box2BoxCard",
    ) {}
}
