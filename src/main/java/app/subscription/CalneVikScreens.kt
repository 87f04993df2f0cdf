/*
 * Builds the subscription-cancellation bottom sheet. CancellationRoute gets CalneVikViewModel,
 * derives a loading flag and a DataHolder of cancellation reasons from its state, and passes the
 * reasons and view-model callbacks to CancellationReasonsScreen. That screen lays out
 * ConfirmationContent: cancellationReasonItems forms the body and CancellableCancelSubscription is
 * the single footer entry, and both read the same DataHolder. CancellationReasonCard maps its
 * selected flag to a ButtonState. SubscriptionHeadline shows its text, or a placeholder when the
 * text is null.
 */
package app.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel
import dialog.bottomSheetScaffold
import dialog.spinner
import app.mvi.DataHolder
import app.cache.MappedFlow
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import modifiers.placeholder
import widgets.ButtonState
import widgets.ButtonStyle
import widgets.ConfirmationContent
import widgets.actionButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancellationRoute() {
    val viewModel = viewModel<CalneVikViewModel>()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The mapped flow is remembered without keys, so it is built once and not rebuilt on each
    // recomposition. The collected value is read straight away as a plain Boolean.
    val loading = remember { MappedFlow({ it.isLoading }, viewModel.state) }.collectAsState().value

    // The spinner is composed next to the sheet rather than in its place, so the sheet content
    // stays composed while loading.
    if (loading) spinner()
    // The action lambda is remembered with viewModel as its key, so the sheet keeps the same
    // lambda instance across recompositions unless the view model changes.
    bottomSheetScaffold(
        sheetState = sheetState,
        action = remember(viewModel) {
            { viewModel.cancelHandler() }
        },
    ) {
        // The whole DataHolder is passed down, not its unwrapped data, so the children can handle
        // the loading and empty states themselves.
        val cancellationReasons = remember { MappedFlow({ it.data }, viewModel.state) }.collectAsState().value
        CancellationReasonsScreen(
            cancellationReasons = cancellationReasons,
            onCancelSubscriptionClicked = {},
            onReload = viewModel::reload,
            onReasonUpdated = viewModel::handleUpdateReason,
        )
    }
}

@Composable
fun CancellationReasonsScreen(
    cancellationReasons: DataHolder<OblaVelCancellationReasons>,
    onCancelSubscriptionClicked: () -> Unit,
    onReload: () -> Unit,
    onReasonUpdated: (reason: OblaVelCancellationReasons.Reason, isUnselected: Boolean) -> Unit,
) {
    // The footer is a list holding a single composable. The reason items go in the trailing
    // content slot.
    ConfirmationContent(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        headerModifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        footerPadding = PaddingValues(16.dp),
        backgroundColor = Color.Transparent,
        headlineTopPadding = 16.dp,

        showFooterPositiveOptions = true,
        footer = listOf<@Composable () -> Unit>({
            CancellableCancelSubscription(
                cancellationReasons = cancellationReasons,
                onCancelSubscriptionClicked = onCancelSubscriptionClicked,
            )
        }),
    ) {
        cancellationReasonItems(
            cancellationReasons = cancellationReasons,
            onReasonUpdated = onReasonUpdated,
            onReload = onReload,
        )
    }
}

@Composable
fun CancellationReasonCard(
    modifier: Modifier = Modifier,
    selected: Boolean,
    reason: OblaVelCancellationReasons.Reason,
    onClick: (OblaVelCancellationReasons.Reason) -> Unit,
) {
    // One click reports this card's reason. Its selected flag only switches the style between
    // SELECTED and DEFAULT.
    actionButton(
        modifier = modifier.fillMaxWidth(),
        style = ButtonStyle(
            onClick = { onClick(reason) },
            type = if (selected) ButtonState.SELECTED else ButtonState.DEFAULT,
        ),
        tag = "OrderCancelReasonCard",
        subtitle = { SubscriptionHeadline(reason.verboseName) },
    )
}

@Composable
fun SubscriptionHeadline(text: String?) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A null text is drawn as an empty string with the placeholder visible. The 160 dp minimum
        // width keeps that placeholder from collapsing to zero width.
        Text(
            text = text ?: "",
            modifier = Modifier.widthIn(min = 160.dp).placeholder(visible = text == null),
            color = LocalColorTheme.current.content().primary(),
            textAlign = TextAlign.Center,
            style = LocalTextTypography.current.headline2Medium,
        )
    }
}
