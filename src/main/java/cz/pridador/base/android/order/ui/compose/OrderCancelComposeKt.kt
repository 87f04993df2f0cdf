/*
 * Renders an order-cancellation bottom sheet driven by OrderCancelViewModel. OrderCancel opens the
 * sheet and lays a loading overlay over it while the state reports processing. OrderCancelContent
 * shows a placeholder layout, the reason list or an error view, depending on the state's content,
 * and keeps the submit button in a footer. Each composable gets the view model through
 * viewModel(), so they share one instance for the same owner, and each watches single state fields
 * through MappedFlow. User actions return to the view model only as OrderCancelIntent values
 * passed to onIntent.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.Button
import app.alza.button.OnlyText
import app.alza.button.ButtonStyle
import colors.AlzaPalette
import components.AlzaCard
import components.AlzaTextField
import components.CardAction
import components.CardState
import components.ScreenWithFooter
import cz.pridador.base.lib.order.model.data.order.action.CancelReason
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelIntent
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel
import app.cache.MappedFlow
import app.ui.compose2.ConfirmationScreens.BottomSheet
import layouts.ErrorView
import layouts.LoadingOverlay
import modifiers.placeholder
import resources.stringResource
import resources.Res
import resources.order_cancel_reason_label
import resources.order_cancel_submit
import resources.order_cancel_subtitle
import resources.order_cancel_title
import spacing.VerticalSpacer
import state.ContentLoading
import state.ContentSuccess
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

@Composable
private fun CancelReasonInput(text: String, onTextChanged: (String) -> Unit) {
    // The field has a fixed height of 120 dp and is top-aligned, so multi-line text starts at the
    // top and does not sit centred. It is controlled: it shows only the text passed in.
    AlzaTextField(
        modifier = Modifier.fillMaxWidth().height(120.dp),
        value = text,
        label = stringResource(Res.string.order_cancel_reason_label),
        multiLine = true,
        singleLine = false,
        verticalAlignment = Alignment.Top,
        testTag = "OrderCancelReasonField",
        onValueChange = onTextChanged,
    )
}

@Composable
private fun CancelReasonItem(reason: CancelReason, onClick: () -> Unit) {
    // The card keeps no selection of its own. It shows SELECTED only when reason.selected is true,
    // so a tap changes its look only after the view model emits an updated reason list.
    AlzaCard(
        modifier = Modifier.fillMaxWidth(),
        action = CardAction(
            onClick = onClick,
            state = if (reason.selected) CardState.SELECTED else CardState.DEFAULT,
        ),
        testTag = "OrderCancelReasonCard",
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            Text(text = reason.text, color = LocalColorTheme.current.gray8)
        }
    }
}

@Composable
private fun Error(onReloadClicked: () -> Unit) {
    // Retry is passed to the caller, which turns it into a reload intent.
    ErrorView(modifier = Modifier.fillMaxWidth(), onRetryClick = onReloadClicked)
}

@Composable
private fun Loading() {
    // Mirrors the layout of Success, with the same title, spacing and card shape, so the sheet
    // keeps roughly the same layout when data arrives.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Title(stringResource(Res.string.order_cancel_title))
        VerticalSpacer(8.dp)
        // The 240 dp width comes before the fillMaxWidth inside Subtitle, so the empty placeholder
        // block is capped at 240 dp rather than spanning the sheet.
        Subtitle(modifier = Modifier.width(240.dp).placeholder(), text = "")
        VerticalSpacer(2.dp)
        // Always six placeholder cards, whatever number of reasons later loads.
        repeat(6) {
            AlzaCard(
                modifier = Modifier.fillMaxWidth(),
                testTag = "OrderCancelReasonLoadingCard",
            ) {
                Row(modifier = Modifier.padding(16.dp)) {
                    Text(text = "", modifier = Modifier.fillMaxWidth().placeholder())
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderCancel() {
    val viewModel: OrderCancelViewModel = viewModel()
    // remember keeps one MappedFlow across recompositions, so collectAsState does not subscribe
    // again on every recomposition. Only isProcessing is read here.
    val isProcessing by remember {
        MappedFlow({ it.isProcessing }, viewModel.state)
    }.collectAsState()
    // With skipPartiallyExpanded set, the sheet goes straight to fully expanded and has no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    BottomSheet(
        sheetState = sheetState,
        onDismissRequest = { viewModel.onIntent(OrderCancelIntent.OnSheetClosed) },
    ) {
        // The overlay is drawn after the content in a shared box, so it is stacked above it
        // and covers it.
        Box {
            OrderCancelContent()
            // The overlay is added only while processing and is removed again when isProcessing
            // turns false.
            if (isProcessing) {
                LoadingOverlay()
            }
        }
    }
}

@Composable
private fun OrderCancelContent() {
    val viewModel: OrderCancelViewModel = viewModel()
    val content = remember {
        MappedFlow({ it.content }, viewModel.state)
    }.collectAsState().value
    val isSubmitEnabled = remember {
        MappedFlow({ it.isSubmitEnabled }, viewModel.state)
    }.collectAsState().value
    // The submit button sits in the footer, outside the switching content, so it stays in place in
    // every content state. Its enabled flag comes straight from isSubmitEnabled in the state.
    ScreenWithFooter(
        modifier = Modifier.verticalScroll(rememberScrollState(), enabled = true),
        horizontalAlignment = Alignment.CenterHorizontally,
        backgroundColor = AlzaPalette.Background,
        contentPadding = 16.dp,
        footer = {
            Button(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                onClick = { viewModel.onIntent(OrderCancelIntent.OnSubmitClicked) },
                style = ButtonStyle.DELETE,
                content = OnlyText(text = stringResource(Res.string.order_cancel_submit)),
                enabled = isSubmitEnabled,
                testTag = "OrderCancelSubmitButton",
            )
        },
    ) {
        // ContentLoading is matched as a single value and ContentSuccess by type. Any other
        // content, including a failure, falls to the error view with a reload action.
        when (content) {
            ContentLoading -> Loading()
            is ContentSuccess -> Success(content.data)
            else -> Error(onReloadClicked = { viewModel.onIntent(OrderCancelIntent.OnReloadClicked) })
        }
    }
}

@Composable
private fun Subtitle(modifier: Modifier = Modifier, text: String) {
    // Applies fillMaxWidth after the caller's modifier, so an earlier width in that modifier still
    // limits the result.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        fontWeight = FontWeight.Normal,
    )
}

@Composable
private fun Success(reasons: List<CancelReason>) {
    val viewModel: OrderCancelViewModel = viewModel()
    // Each of these flags is a separate remembered subscription, so this composable recomposes
    // only when the fields it reads change.
    val isReasonTextVisible = remember {
        MappedFlow({ it.isReasonTextVisible }, viewModel.state)
    }.collectAsState().value
    val reasonText = remember {
        MappedFlow({ it.reasonText }, viewModel.state)
    }.collectAsState().value
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Title(stringResource(Res.string.order_cancel_title))
        VerticalSpacer(8.dp)
        Subtitle(text = stringResource(Res.string.order_cancel_subtitle))
        VerticalSpacer(2.dp)
        // Each tap sends the whole current list along with the tapped reason, so the view model
        // can build the new selection from both.
        for (reason in reasons) {
            CancelReasonItem(
                reason = reason,
                onClick = { viewModel.onIntent(OrderCancelIntent.OnReasonSelected(reasons, reason)) },
            )
        }
        // The free-text field appears only when the state says so. Each keystroke goes to the view
        // model, and the shown text is whatever reasonText the state sends back.
        if (isReasonTextVisible) {
            VerticalSpacer(4.dp)
            CancelReasonInput(
                text = reasonText,
                onTextChanged = { viewModel.onIntent(OrderCancelIntent.OnReasonTextChanged(it)) },
            )
        }
    }
}

@Composable
private fun Title(text: String) {
    // Centred title, shared by the loading and success layouts so the heading stays fixed when
    // content loads.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = LocalColorTheme.current.text.primary,
        textAlign = TextAlign.Center,
        style = LocalTextTypography.current.headline2Medium,
    )
}
