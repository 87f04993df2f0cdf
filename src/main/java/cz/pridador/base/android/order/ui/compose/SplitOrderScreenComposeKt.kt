/*
 * Shows a bottom sheet asking the user to confirm splitting an order, driven by
 * SplitOrderViewModel. SplitOrderScreen gets the view model, narrows its state to the
 * progress-dialog flag and passes that flag, plus two callbacks that dispatch intents, to
 * SplitOrderContent, which only renders. Dismissing the sheet and pressing cancel both dispatch
 * OnCancelClicked, so they share one path.
 */
package cz.pridador.base.android.order.ui.compose

import app.ui.compose2.ConfirmationScreens.BottomSheet
import stateflow.mapState
import app.ui.compose2.ConfirmationScreens.Spinner
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderIntent
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel

@Composable
internal fun SplitOrderScreen() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model instead of creating a new one.
    val viewModel: SplitOrderViewModel = viewModel()

    // mapState keeps only progressDialogVisible, and collectAsState turns it into Compose State,
    // so this UI recomposes when that flag changes.
    val progressDialogState = viewModel.state
        .mapState { it.progressDialogVisible }
        .collectAsState()

    BottomSheet(
        onDismissRequest = { viewModel.dispatch(SplitOrderIntent.OnCancelClicked) },
    ) {
        SplitOrderContent(
            progressDialogState = progressDialogState,
            onConfirmClicked = { viewModel.dispatch(SplitOrderIntent.OnConfirmClicked) },
            onCancelClicked = { viewModel.dispatch(SplitOrderIntent.OnCancelClicked) },
        )
    }
}

@Composable
@Suppress("LongMethod")
fun SplitOrderContent(
    progressDialogState: State<Boolean>,
    onConfirmClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // The spinner is added on top of the content rather than replacing it; the column below is
    // composed whether the flag is true or false.
    if (progressDialogState.value) Spinner()
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(id = CoreUiR.drawable.svg_box_base.resId),
            modifier = Modifier.height(156.dp).padding(28.dp),
            contentDescription = null,
        )
        Text(
            text = stringResource(OrderUiRes.strings.tv_how_to_split_order_title),
            color = AppTheme.colorScheme.BrandPrimaryLight,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(20.dp))
        FormattedText(
            text = OrderUiRes.strings.tv_how_to_split_order_message,
            style = LocalTextStyle.current.copy(
                color = AppTheme.colorScheme.text.primary,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(OrderUiRes.strings.tv_how_to_split_order_description),
            color = AppTheme.colorScheme.Green700,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(28.dp))
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = onConfirmClicked,
            semantic = ButtonSemantic.SECONDARY,
            buttonContent = ButtonContent(text = stringResource(OrderUiRes.strings.tv_button_confirm)),
            buttonTag = "SplitOrderConfirmButton",
        )
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = onCancelClicked,
            semantic = ButtonSemantic.TERTIARY,
            buttonContent = ButtonContent(text = stringResource(AppUiRes.strings.cancel)),
            buttonTag = "SplitOrderCancelButton",
        )
        Spacer(Modifier.height(28.dp))
    }
}
