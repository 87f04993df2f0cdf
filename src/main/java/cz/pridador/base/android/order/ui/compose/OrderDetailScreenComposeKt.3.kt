package cz.pridador.base.android.order.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.api.order.api.model.data.part.OrderPartMilestone
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import flow.MappedStateFlow
import orderres.OrderRes
import resources.stringResource
import screen.AlzaPullRefresh
import screen.AlzaScreen
import screen.ScreenLoadingIndicator
import text.resolve
import toolbar.titleToolbar
import order.flow.OrderDetailViewState

@Composable
private fun MilestonesAnimatedContent(list: List<OrderPartMilestone>, scope: AnimatedVisibilityScope) {
    Column {
        // The second flag is false only for the last item, and the first flag is true only for
        // index 0; a single milestone gets both.
        list.forEachIndexed { index, milestone ->
            Milestone(milestone, index == 0, index < list.lastIndex)
            // Extra space below the last milestone
            if (index == list.lastIndex) {
                // Added once, after the last milestone; an empty list renders an empty Column with
                // no spacer.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Runs function0 only when milestones are about to be shown (value false before the flip), then
 * toggles; collapsing never calls it.
 */
private fun MilestonesToggleAction(function0: () -> Unit, showMilestones: MutableState<Boolean>) {
    if (!showMilestones.value) {
        function0()
    }
    showMilestones.value = !showMilestones.value
}

@Composable
fun OrderDetail() {
    val viewModel: OrderViewModel = viewModel()
    // Bound once and shared by the pull-refresh and content lambdas, so both send intents to the
    // same view model.
    val accept = viewModel::acceptIntent
    Box(Modifier.fillMaxSize()) {
        AlzaScreen(
            toolbar = {
                val title by remember {
                    // Remembered so the mapping flow is created once; a null title falls back to
                    // the localized order detail title.
                    MappedStateFlow(OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x0x1(), viewModel.state)
                }.collectAsStateWithLifecycle()
                titleToolbar(title?.resolve() ?: stringResource(OrderRes.orderDetailTitle))
            },
            toolbarActions = {
                val orderViewData by remember {
                    MappedStateFlow(OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x1x1(), viewModel.state)
                }.collectAsStateWithLifecycle()
                ShareAppAction(orderViewData, { viewModel.acceptIntent(OrderDetailIntent.OnShareStatusClicked) })
            },
            onToolbarBackClick = { viewModel.acceptIntent(OrderDetailIntent.OnToolbarArrowClicked) },
            content = { pullRefreshEnabledState ->
                // Not remembered: a new mapped flow is collected on each recomposition
                val isLoading by MappedStateFlow(
                    OrderDetailScreenComposeOrderDetailLambdaInlinedSliceAsStateClosure1x3x1(),
                    viewModel.state
                ).collectAsState()
                if (isLoading) {
                    ScreenLoadingIndicator()
                }
                val isRefreshing by remember {
                    // Drives only the pull-refresh spinner, apart from isLoading, which shows the
                    // full-screen indicator.
                    MappedStateFlow(OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x3x1x1(), viewModel.state)
                }.collectAsStateWithLifecycle()
                val listState = rememberLazyListState()
                LaunchedEffect(Unit, OrderDetailScreenComposeOrderDetailClosure1x4x2x1x1(viewModel, listState))
                AlzaPullRefresh(
                    isRefreshing = isRefreshing,
                    onRefresh = { accept(OrderDetailIntent.OnReloadInvoked) },
                    enabled = pullRefreshEnabledState.value,
                    content = { OrderDetailContent(listState, viewModel, accept) },
                )
            },
        )
        // Remembered so one mapped flow is collected across recompositions; the overlay sits after
        // AlzaScreen inside the Box, so it draws on top, centred.
        val isOverlayVisible by remember {
            MappedStateFlow({ state: OrderDetailViewState -> state.isOverlayVisible }, viewModel.state)
        }.collectAsStateWithLifecycle()
        AnimatedVisibility(
            isOverlayVisible,
            Modifier.align(Alignment.Center),
            fadeIn(),
            fadeOut(),
            content = { OrderDetailOverlay(viewModel) },
        )
    }
}
