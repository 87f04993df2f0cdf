package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailViewModel
import errordata.errorViewData
import errorui.ErrorView
import belnolin.collectState
import flowmapping.MappedStateFlow
import viewstate.EmptyViewState
import viewstate.ErrorViewState
import viewstate.LoadingViewState
import viewstate.SuccessViewState

/**
 * Each handler is remembered with onIntent as key, so a new onIntent rebuilds them and an
 * unchanged one keeps the same instances across recompositions, avoiding needless recomposition of
 * ContentSuccess. The number passed to each wrapper selects which intent it sends; reordering or
 * renumbering changes which button triggers which intent.
 */
@Composable
private fun OrderDetailContent(
    scrollState: ScrollState,
    viewModel: OrderDetailViewModel,
    onIntent: (OrderDetailIntent) -> Unit,
) {
    // Padding is applied after verticalScroll, so it sits inside the scrolling content and scrolls
    // with it rather than framing the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 12.dp)
            .padding(bottom = 12.dp)
            .testTag("OrderDetail"),
    ) {
        // The mapped flow is remembered without keys, so it keeps the viewModel.state it was built
        // with; a new viewModel instance passed later would not be picked up here.
        val orderState = remember {
            MappedStateFlow(
                OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x3x1x4x0x1(),
                viewModel.state,
            )
        }.collectState().value
        // Refreshes an already loaded order every time the screen is started again.
        LifecycleStartEffect(null) {
            // The check reads orderState captured from the composition that ran this effect; since
            // the key is null the effect is not restarted when the state changes, so it sees the
            // value from its first composition unless recomposition re-creates it.
            if (orderState is SuccessViewState) {
                onIntent(OrderDetailIntent.OnRefreshInvoked)
            }
            // Returns the onStop-or-dispose result that LifecycleStartEffect requires; nothing is
            // undone on stop, the refresh is only fired on each start.
            OrderDetailScreenComposeOrderDetailLambdaInlinedOnStopOrDisposeClosure1x3x1x4x0x1x0x1(this)
        }
        // A second projection of the same viewModel.state, collected separately so the
        // split-orders list recomposes on its own changes, independent of the main order state.
        val splitOrders = remember {
            MappedStateFlow(
                OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x3x1x4x0x2(),
                viewModel.state,
            )
        }.collectState().value
        // Split orders are drawn above the state switch, so they stay visible while the order
        // itself is empty, loading or failed.
        SplitOrders(splitOrders, remember(onIntent) { OrderDetailIntentHandler(onIntent, 6) })
        // Empty state draws nothing; the column still takes the full size and scroll padding.
        when (val state = orderState) {
            is EmptyViewState -> Unit
            is ErrorViewState -> ErrorView(
                Modifier.fillMaxSize(),
                errorViewData(
                    state.error,
                    null,
                    null,
                    remember(viewModel) { OrderDetailViewModelCallback(viewModel, 2) },
                ),
            )
            is LoadingViewState -> ContentLoading()
            is SuccessViewState -> ContentSuccess(
                state.data,
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 8) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 12) },
                remember(onIntent) { OrderDetailIntentAction(onIntent, 6) },
                remember(onIntent) { OrderDetailIntentAction(onIntent, 7) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 13) },
                { onIntent(OrderDetailIntent.OnDeliveryAddressClicked(it)) },
                { onIntent(OrderDetailIntent.OnOrderPartClicked(it)) },
                { onIntent(OrderDetailIntent.OnDownloadQrClicked(it)) },
                { onIntent(OrderDetailIntent.OnTransferDetailsShow) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 2) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 3) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 2) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 3) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 4) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 5) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 4) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 5) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 6) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 7) },
                ButtonActions(
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 8) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 9) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 10) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 11) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 12) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 13) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 14) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 15) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 16) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 17) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 18) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 19) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 20) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 21) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 22) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 23) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 24) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 25) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 26) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 27) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 28) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 29) },
                    remember(onIntent) { OrderDetailIntentAction(onIntent, 0) },
                    remember(onIntent) { OrderDetailIntentAction(onIntent, 1) },
                    remember(onIntent) { OrderDetailIntentAction(onIntent, 2) },
                    remember(onIntent) { OrderDetailIntentAction(onIntent, 3) },
                    remember(onIntent) { OrderDetailIntentHandler(onIntent, 7) },
                ),
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 9) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 10) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 11) },
                remember(onIntent) { OrderDetailIntentAction(onIntent, 4) },
                remember(onIntent) { OrderDetailIntentAction(onIntent, 5) },
            )
        }
    }
}
