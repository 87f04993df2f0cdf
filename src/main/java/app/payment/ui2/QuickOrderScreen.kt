/*
 * Builds the quick-order screen. QuickOrderScreen gets a QuickOrderViewModel from the current
 * ViewModelStoreOwner and passes its sharedState and dispatch to QuickOrderSummaryContent. That
 * content reads loading, summary and detail through mapped flows of the state. A non-null detail
 * opens the dismissible dialog, sets its title and fades the body from summary to detail. Back and
 * close clicks go to the view model as intents.
 */
package app.payment.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import components.DismissibleDialog
import components.ProgressOverlay
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewState
import app.cache.MappedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resources.stringResource
import theme.LocalMainTheme

@Composable
fun QuickOrderScreen() {
    val provider = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Extras come from the owner's default factory when it has one; otherwise they are empty.
    val viewModel = viewModel<QuickOrderViewModel>(
        provider,
        extras = if (provider is HasDefaultViewModelProviderFactory) {
            provider.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
    )
    QuickOrderSummaryContent(
        viewModel.sharedState,
        viewModel::dispatch
    )
}

@Composable
fun QuickOrderSummaryContent(
    state: StateFlow<QuickOrderViewState>,
    acceptIntent: (QuickOrderIntent) -> Unit
) {
    // This MappedFlow is not remembered, so it is created again on every recomposition,
    // unlike the flows below.
    if (MappedFlow({ it.isLoading }, state).collectAsState().value) {
        ProgressOverlay()
    }
    Column(Modifier.background(MaterialTheme.colorScheme.background)) {
        val summaryState = remember { MappedFlow({ it.summary }, state) }.collectAsStateWithLifecycle().value
        val detail = remember { MappedFlow({ it.detail }, state) }.collectAsStateWithLifecycle().value
        val hasDetail = detail != null
        // Remembered so the scrolled flag survives recomposition. The detail content receives the
        // mutable flow, and the dialog reads its current value.
        val isScrolledFlow = remember { MutableStateFlow(false) }
        val isScrolled = isScrolledFlow.collectAsState().value
        val titleBarColor = LocalMainTheme.current.gray0
        // The detail title takes priority over the summary title; when neither exists, the toolbar
        // text is empty.
        val toolbarText = detail?.title?.stringResource()
            ?: summaryState.data?.title?.stringResource()
            ?: ""
        // openDialog follows hasDetail, so the dialog is asked to open only while a detail is
        // present.
        DismissibleDialog(
            isScrolled = isScrolled,
            openDialog = hasDetail,
            toolbarText = toolbarText,
            toolbarBackgroundColor = titleBarColor,
            onBackClick = { acceptIntent(QuickOrderIntent.OnBackClicked) },
            onCloseClick = { acceptIntent(QuickOrderIntent.OnCloseClicked) },
            backIcon = { DetailBackIcon(detail, acceptIntent) }
        )
        // Created outside AnimatedContent, so both summary and detail content get the same list
        // state and its scroll position is kept across switches.
        val listState = rememberLazyListState()
        AnimatedContent(
            targetState = detail,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "contentAnimation",
            contentKey = { it != null },
        ) { target ->
            QuickOrderDetailContent(target, isScrolledFlow, acceptIntent, listState, summaryState)
        }
    }
}
