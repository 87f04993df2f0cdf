/*
 * Builds the after-order payment screen and the result block shown inside it. AfterOrderScreen
 * gets an AfterOrderPaymentViewModel from the current ViewModelStoreOwner. It shows a progress
 * overlay while the view model's uiState reports loading, and gives the same view model to the
 * bottom bar and the body inside AppScaffold. PaymentResultContent renders a PaymentHeader that
 * may still be null, skipping the title and message and covering the info line with a placeholder
 * until the header arrives.
 */
package app.payment.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import components.ProgressOverlay
import cz.pridador.base.lib.payment.model.afterorder.data.PaymentHeader
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import app.cache.MappedFlow
import app.resources2.DrawableResources
import modifiers.placeholder
import resources.stringResource
import spacing.VerticalSpacer
import app.resource.LocalizedText
import theme.LocalMainTheme
import widgets.AppScaffold
import widgets.SectionDivider

@Composable
fun AfterOrderScreen() {
    // Without an owner there is nowhere to keep the view model, so composing this screen outside
    // one fails at once with IllegalStateException.
    val context = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // The view model is scoped to this owner, so recompositions get back the same instance for as
    // long as the owner lives.
    val viewModel = viewModel<AfterOrderPaymentViewModel>(
        context,
        extras = if (context is HasDefaultViewModelProviderFactory) {
            context.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
    )
    val uiState = viewModel.uiState

    // remember keeps one mapped flow across recompositions. The lifecycle-aware collection pauses
    // while the owner is below STARTED, and the overlay is composed only while isLoading is true.
    if (remember { MappedFlow({ it.isLoading }, uiState) }.collectAsStateWithLifecycle().value) {
        ProgressOverlay()
    }

    AppScaffold(
        contentPadding = PaddingValues(0.dp),
        backgroundColor = LocalMainTheme.current.surface.primary,
        bottomBar = listOf<@Composable () -> Unit>({ AfterOrderPaymentBottomBar(viewModel) }),
    ) {
        AfterOrderPaymentBody(viewModel)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PaymentResultContent(
    header: PaymentHeader?,
    onClick: () -> Unit,
) {
    Column {
        // The last argument is true while the header has not arrived yet.
        ResultTopBar(LocalizedText.paidLabel, onClick, header == null)
        val resultTitle = header?.resultTitle
        // The title row with the red error icon is left out entirely when the header or its title
        // is null.
        if (resultTitle != null) {
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(DrawableResources.ERROR.resId),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(LocalMainTheme.current.red700),
                )
                Text(
                    text = resultTitle.stringResource(),
                    modifier = Modifier.padding(4.dp),
                    color = LocalMainTheme.current.red700,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
            }
        }
        SectionDivider(Modifier.padding(vertical = 12.dp))
        val resultMessage = header?.resultMessage
        // The message and the spacer after it appear together or not at all.
        if (resultMessage != null) {
            Text(
                text = resultMessage.stringResource(),
                color = LocalMainTheme.current.text.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            VerticalSpacer(12.dp)
        }
        Text(
            text = String.format(
                LocalizedText.infoLabel.stringResource(),
                header?.user?.plus(",") ?: "",
                header?.orderId
            ),
            modifier = Modifier.widthIn(min = 120.dp).placeholder(visible = header == null),
            color = LocalMainTheme.current.text.primary,
        )
        // Header items wrap onto new lines, and each line is centred with 4 dp gaps.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        ) {
            PaymentHeaderItems(header)
        }
    }
}
