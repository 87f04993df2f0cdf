/*
 * Shows a failed verified-payment result in a modal bottom sheet driven by
 * VerifiedUserPaymentFailedViewModel. The screen reads the view model's state through two
 * MappedFlow projections. contentState decides what the sheet shows, and progressDialogVisible
 * switches on a loading overlay that is emitted before the sheet layout. A success payload is
 * rendered by VerifiedPaymentFailed, which sends link, URL and dismiss clicks back to the view
 * model. PrilaNorEmpty shows a skeleton instead.
 */
package app.obroren

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.mvi.PrilaNorEmpty
import app.mvi.DataHolder
import app.mvi.SuccessResult
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentFailedFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel
import designsystem.AppModalBottomSheetLayout
import designsystem.InfoLayout
import designsystem.LoadingOverlay
import app.cache.MappedFlow
import modifiers.placeholder
import verifiedpayment.FailedPaymentButtons
import verifiedpayment.FailedPaymentMessage

/**
 * Grey placeholder blocks shown while the content is still PrilaNorEmpty. There is an 80 dp square
 * above a full-width block 400 dp tall, with 48 dp of padding between them.
 */
@Composable
fun LoadingSkeleton() {
    Column(
        modifier = Modifier.padding(PaddingValues(12.dp, 20.dp, 12.dp, 20.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.size(80.dp, 80.dp).placeholder())
        Box(modifier = Modifier.padding(top = 48.dp).fillMaxWidth().height(400.dp).placeholder())
    }
}

/**
 * Lays out the message with one button row. The two string callbacks are split:
 * FailedPaymentButtons gets onLinkClick, and FailedPaymentMessage gets onUrlClick.
 */
@Composable
fun VerifiedPaymentFailed(
    formatted: VerifiedUserPaymentFailedFormatted,
    onLinkClick: (String) -> Unit,
    onUrlClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    InfoLayout(
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        buttons = listOf(@Composable { FailedPaymentButtons(formatted, onDismiss, onLinkClick) }),
        content = { FailedPaymentMessage(formatted, onUrlClick) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerifiedPaymentFailedScreen() {
    val viewModel: VerifiedUserPaymentFailedViewModel = viewModel()
    val state = viewModel.state
    // The mapped flow is remembered, so one flow is collected across recompositions. It is
    // collected with lifecycle awareness.
    val content: DataHolder<*> = remember { MappedFlow({ it.contentState }, state) }
        .collectAsStateWithLifecycle().value
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (MappedFlow({ it.progressDialogVisible }, state).collectAsState().value) {
        LoadingOverlay()
    }
    AppModalBottomSheetLayout(
        sheetState = sheetState,
        onDismissRequest = remember(viewModel) { { viewModel.onDismiss() } },
    ) {
        // The success payload is cast without a check and throws unless it is
        // VerifiedUserPaymentFailedFormatted. Any other state, such as an error, leaves the sheet
        // empty.
        when (content) {
            is SuccessResult -> VerifiedPaymentFailed(
                content.data as VerifiedUserPaymentFailedFormatted,
                viewModel::onLinkClick,
                viewModel::onUrlClick,
                viewModel::onDismiss,
            )
            PrilaNorEmpty -> LoadingSkeleton()
            else -> {}
        }
    }
}
