/*
 * Shows a bottom sheet for cancelling a dropshipment order, driven by
 * OrderDropshipmentCancelViewModel. The entry composable splits the view model's state into two
 * flows, the content state and the progress flag, and draws a spinner plus a sheet whose body
 * depends on the content state. Buttons, links and dismissals never change local state: each
 * becomes an OrderDropshipmentCancelIntent passed to viewModel.onIntent, so the view model owns
 * every transition. Title and Description are shared by the loaded view and the shimmering
 * placeholder.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.ui.compose2.ConfirmationScreens.BottomSheet
import components.ErrorActionButton
import app.ui.compose2.ConfirmationScreens.Spinner
import cz.pridador.base.api.order.api.model.data.OrderDropshipmentCancelDialog
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelIntent
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import app.cache.MappedFlow
import spacing.VerticalSpacer
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import navigation.reference.NavigationReference
import palette.AlzaPalette
import resources.stringResource
import app.richtext.TextFormat
import screen.ScreenWithFooter
import app.ui2.FormattedTextUi
import app.orders.texts.OrderTexts
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import ui.screenFooter
import ui.shimmer

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDropshipmentCancel() {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse the same state instead of creating a new view model.
    val viewModel: OrderDropshipmentCancelViewModel = viewModel()
    val viewState = viewModel.state
    // remember builds each MappedFlow once; a new flow instance on every recomposition would make
    // collectAsState restart its collection.
    val dataHolder by remember { MappedFlow({ it.contentState }, viewState) }.collectAsState()
    val progressDialogVisible by remember { MappedFlow({ it.progressDialogVisible }, viewState) }.collectAsState()
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The spinner is drawn next to the sheet rather than replacing it, so the sheet content stays
    // composed while progress is shown.
    if (progressDialogVisible) {
        Spinner()
    }
    BottomSheet(
        sheetState = sheetState,
        onDismissRequest = { viewModel.onIntent(OrderDropshipmentCancelIntent.OnSheetClosed) },
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Only a SuccessResult carries dialog data; PrilaNorEmpty shows the placeholder
            // and every other state falls through to the error view.
            when (val state = dataHolder) {
                is SuccessResult -> {
                    val dialog = state.data
                    Success(
                        dialog = dialog,
                        onCancelClick = { action -> viewModel.onIntent(OrderDropshipmentCancelIntent.OnCancelClicked(action)) },
                        onDismiss = { viewModel.onIntent(OrderDropshipmentCancelIntent.OnSheetClosed) },
                        onNavigate = { ref -> viewModel.onIntent(OrderDropshipmentCancelIntent.OnNavigationClicked(ref)) },
                    )
                }
                is PrilaNorEmpty -> Loading()
                else -> Error(onRetry = { viewModel.onIntent(OrderDropshipmentCancelIntent.OnSheetClosed) })
            }
        }
    }
}

@Composable
private fun Success(
    dialog: OrderDropshipmentCancelDialog,
    onCancelClick: (AppAction) -> Unit,
    onDismiss: () -> Unit,
    onNavigate: (NavigationReference) -> Unit,
) {
    ScreenWithFooter(
        horizontalAlignment = Alignment.CenterHorizontally,
        backgroundColor = AlzaPalette.screenBackground,
        stickyFooter = true,
        footer = screenFooter {
            // Copying the property into a local val lets the null check smart-cast it, so the
            // onClick lambda can pass it on as a non-null AppAction.
            val cancelAction = dialog.cancelOrderAction
            // With a cancel action the footer shows a DELETE-styled button that forwards it to
            // onCancelClick; without one it shows only a SECONDARY close button that calls
            // onDismiss.
            if (cancelAction != null) {
                Button(
                    content = OnlyText(text = stringResource(OrderTexts.cancelAnOrder)),
                    onClick = { onCancelClick(cancelAction) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    id = "OrderDropCancelButton",
                    style = ButtonStyle.DELETE,
                )
            } else {
                Button(
                    content = OnlyText(text = stringResource(OrderTexts.close)),
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    id = "OrderDropCancelButton",
                    style = ButtonStyle.SECONDARY,
                )
            }
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Title(title = dialog.title)
            // The Column already puts 8.dp between children, so this spacer adds to it: title to
            // description is 8 + 8 + 8 = 24.dp.
            VerticalSpacer(8.dp)
            // Links inside the formatted description arrive as a NavigationReference and are
            // passed to onNavigate, which sends OnNavigationClicked.
            Description(text = dialog.description, onLinkClick = onNavigate)
            // After the description this leaves 8 + 2 = 10.dp of trailing space above the footer.
            VerticalSpacer(2.dp)
        }
    }
}

@Composable
private fun Title(
    modifier: Modifier = Modifier,
    title: String,
) = Text(
    text = title,
    modifier = modifier,
    color = LocalColorTheme.current.text.primary,
    textAlign = TextAlign.Center,
    style = LocalTextTypography.current.headline2Medium,
)

/**
 * Centring comes from a copy of body1Regular with TextAlign.Center, and the text always fills the
 * width so the centring applies across the whole sheet.
 */
@Composable
private fun Description(
    modifier: Modifier = Modifier,
    text: TextFormat,
    onLinkClick: (NavigationReference) -> Unit,
) = FormattedTextUi.formattedText(
    text = text,
    modifier = modifier.fillMaxWidth(),
    typography = LocalTextTypography.current.body1Regular.copy(textAlign = TextAlign.Center),
    onLinkClickListener = onLinkClick,
)

@Composable
private fun Error(onRetry: () -> Unit) {
    // Retry sends OnSheetClosed, the same intent the sheet's dismissal sends.
    ErrorActionButton(
        modifier = Modifier.fillMaxWidth(),
        onRetryClick = onRetry,
    )
}

@Composable
private fun Loading() {
    // Shimmering placeholders in the shape of the title and description
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no text, the fixed widths set each placeholder's size: 240.dp for the title line,
        // then 130.dp and 170.dp for two description lines.
        Title(modifier = Modifier.width(240.dp).shimmer(), title = "")
        VerticalSpacer(8.dp)
        // These lines use plain Text with the default style, so their height follows the default
        // typography rather than the title's headline2Medium.
        Text(
            text = "",
            modifier = Modifier.width(130.dp).shimmer(),
            textAlign = TextAlign.Center,
        )
        Text(
            text = "",
            modifier = Modifier.width(170.dp).shimmer(),
            textAlign = TextAlign.Center,
        )
    }
}
