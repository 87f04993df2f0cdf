/*
 * Renders the orders-per-product screen as a lazy list driven by OrdersPerProductViewModel. The
 * view model's sharedState is split through MappedFlow into a progress flag and a content result,
 * and each is collected as Compose state. User actions travel back as OrdersPerProductIntent
 * values through dispatch. The type of the content result decides whether the list shows
 * placeholders, a retry button, order cards with an optional trailing spinner, or a spinner box.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.api.order.api.model.response.ArchiveOrder
import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductIntent
import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductViewModel
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import ordercard.ArchiveOrderCard
import app.cache.MappedFlow
import widgets.ErrorActionButton
import app.ui.compose2.ConfirmationScreens.Spinner

@Composable
public fun OrdersPerProduct() {
    val viewModel: OrdersPerProductViewModel = viewModel()
    val state = viewModel.sharedState
    // Remembered per view model instance, so the same callback object is reused across
    // recompositions instead of a new lambda being created each time.
    val accept: (OrdersPerProductIntent) -> Unit = remember(viewModel) {
        {
            viewModel.dispatch(it)
        }
    }

    // The spinner is emitted before the list and independently of it, whenever the mapped progress
    // flag is true.
    val isProgressVisible by MappedFlow({ it.isProgressVisible }, state).collectAsState()
    if (isProgressVisible) {
        Spinner()
    }

    val content by remember {
        MappedFlow({ it.content }, state)
    }.collectAsStateWithLifecycle()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            OrdersPerProductHeader()
        }
        // Only SuccessResult renders orders; PrilaNorEmpty shows two shimmer rows, ErrorResult a
        // retry button, and EmptyDataHolder a spinner box.
        when (val data = content) {
            is PrilaNorEmpty -> items(2) {
                ShimmerPlaceholder(height = 100.dp)
            }

            is ErrorResult -> item {
                ErrorActionButton(
                    onRetryClick = {
                        accept(OrdersPerProductIntent.OnReloadClicked)
                    },
                )
            }

            is SuccessResult -> {
                val orders = data.data
                // Keys come from each order's self href, and LazyColumn requires keys to be
                // unique. With 3 orders, indices.last is 2, so cards 0 and 1 get a trailing spacer
                // and card 2 sends OnOrdersToBottomScrolled instead.
                orders.values.forEachIndexed { index, item ->
                    item(
                        key = item.self.href,
                        contentType = ArchiveOrder::class
                    ) {
                        ArchiveOrderCard(
                            order = item,
                            onActionClicked = {
                                accept(OrdersPerProductIntent.OnActionClicked(it))
                            },
                            modifier = Modifier.testTag("OrderItem")
                        )
                        // The dispatch sits in the item's composable body, so it is sent every
                        // time the last card composes.
                        if (index >= orders.values.indices.last) {
                            accept(OrdersPerProductIntent.OnOrdersToBottomScrolled)
                        }
                        // Spacing between cards, none after the last one
                        if (index < orders.values.indices.last) {
                            Spacer(
                                modifier = Modifier.height(16.dp)
                            )
                        }
                    }
                }

                // When the result reports another page, a spinner row follows the last card.
                if (orders.hasNext) {
                    item {
                        ItemSpinner()
                    }
                }
            }

            is EmptyDataHolder<*> -> item {
                SpinnerBox()
            }
        }
    }
}
