/*
 * Renders the complaint order list in Compose. Each order becomes a card that is shown disabled
 * when the order is not enabled, and clicking a card dispatches an order-click intent to the
 * screen's view model. The list sends a bottom-reached intent when the row five places before the
 * last is composed, so the next page is asked for before the user reaches the end. The title image
 * and the padded row container are small layout helpers.
 */
package app.complaint2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.ActionButton
import app.ui.components.Clickable
import app.ui.components.ClickableState
import cz.pridador.base.lib.order.complaint.guide.model.order.data.Order
import cz.pridador.base.lib.order.complaint.guide.model.order.data.Orders
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel

/**
 * The card is always composed, even for an order that is not enabled; it gets a disabled state
 * passed to Clickable instead of being left out.
 */
@Composable
fun ComplaintOrderCard(order: Order, onClick: () -> Unit) {
    ActionButton(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp),
        clickable = Clickable(
            onClick = onClick,
            state = if (order.isEnabled) ClickableState.DEFAULT else ClickableState.DISABLED
        ),
        contentDescription = "ComplaintOrderCard",
        content = {
            OrderItemContent(OrderItemVariant.COMPLAINT, order)
        }
    )
}

@Composable
fun ComplaintOrdersList(data: Orders) {
    val viewModel = viewModel<MelmeTecOrderViewModel>()
    // With 20 orders lastIndex is 19, so the row at index 14 triggers paging. With 5 or fewer
    // orders the value is negative, no index matches, and this list never sends a bottom-reached
    // intent.
    val loadMoreIndex = data.orders.lastIndex - 5
    LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
        itemsIndexed(data.orders) { index, order ->
            // Kept across recompositions until viewModel or this card's order changes, so each
            // card dispatches a click on its own order.
            val onOrderClick = remember(viewModel, order) {
                { viewModel.dispatch(MelmeTecOrderIntent.OnOrderClicked(order)) }
            }
            ComplaintOrderCard(
                order = order,
                onClick = onOrderClick,
            )
            // The row at loadMoreIndex asks for the next page once each time it enters composition.
            if (index == loadMoreIndex) {
                LaunchedEffect(Unit) { viewModel.dispatch(MelmeTecOrderIntent.OnBottomReached) }
            }
        }
    }
}

@Composable
fun ComplaintTitle(text: String) {
    // The 8dp end padding sits inside the 40dp size, so the image is drawn in a 32dp-wide area,
    // and it has no content description.
    Image(
        assembleComplaintTitle(text),
        null,
        Modifier
            .size(40.dp)
            .padding(end = 8.dp)
    )
}

@Composable
fun ComplaintContainer(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}
