/*
 * Compose screens that host a web page, either under a cashback title inside a modal bottom sheet
 * or inside a confirmation layout. CashbackSheet takes the title text from CashbackViewModel and
 * passes it, with the web parameters and callbacks, to WebNavigationScreen. WebNavigationScreen
 * builds a NavigationWebViewClient and hands it to WebScreen, together with a StateStore view
 * model and the client's navigation state. The same navigationCallback goes both to the client and
 * to WebScreen. WebConfirmationScreen only forwards its arguments to ConfirmationLayout and
 * ConfirmationContent.
 */
package app.obroren

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.Button
import app.alza.button.OnlyText
import confirmation.ConfirmationContent
import contentstate.ConfirmationState
import app.mvi.DataHolder
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackViewModel
import designsystem.AppModalBottomSheetLayout
import designsystem.ConfirmationLayout
import divider.SectionDivider
import kotlinx.coroutines.flow.asStateFlow
import modifiers.placeholder
import product.ProductInfo
import text.TitleText
import webscreen.WebScreen
import app.flow12.StateStore
import app.webview.NavigationWebViewClient

@Composable
fun WebNavigationScreen(
    cashbackText: String?,
    params: WebParams,
    onCantGoBack: (Boolean) -> Unit,
    navigationCallback: (Uri) -> Boolean,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // While the text is missing, a placeholder with a minimum width is shown instead.
        val textModifier = Modifier.placeholder(visible = cashbackText == null)
            .let { if (cashbackText == null) it.widthIn(min = 120.dp) else it }
        // While loading, an empty string is passed, so the placeholder's size comes from the 120
        // dp minimum width rather than from the text.
        TitleText(modifier = textModifier, text = cashbackText ?: "")
        SectionDivider()
        // The client is remembered without keys, so it keeps the first navigationCallback for the
        // life of this composition. WebScreen receives the current callback.
        val webViewClient = remember { NavigationWebViewClient(navigationCallback, true) }
        // The view model is scoped to the nearest ViewModelStoreOwner, so the same StateStore
        // comes back across recompositions.
        val stateStore: StateStore = viewModel()
        // With weight(1f), the web view takes all the height left below the title and the divider.
        WebScreen(
            stateStore,
            params,
            webViewClient,
            onCantGoBack,
            navigationCallback,
            Modifier.fillMaxWidth().weight(1f),
            navigationState = webViewClient.navigationState.asStateFlow(),
        )
    }
}

@Composable
fun CashbackButton(
    cashbackText: String,
    onClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The test tag lets UI tests find this button.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            content = OnlyText(text = cashbackText),
            testTag = "cashbackButton",
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CashbackSheet(
    params: WebParams,
    onCantGoBack: (Boolean) -> Unit,
    navigationCallback: (Uri) -> Boolean,
) {
    val vm: CashbackViewModel = viewModel()
    // Setting skipPartiallyExpanded opens the sheet straight to its full height instead of
    // stopping half way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    AppModalBottomSheetLayout(
        sheetState = sheetState,
        onDismissRequest = remember(vm) { { vm.onDismiss() } },
    ) {
        // Each new cashbackText value recomposes the screen. A null value shows the title
        // placeholder.
        WebNavigationScreen(vm.cashbackText.collectAsState().value, params, onCantGoBack, navigationCallback)
    }
}

@Composable
fun WebConfirmationScreen(
    confirmationState: ConfirmationState,
    content: DataHolder<*>,
    product: ProductInfo?,
    params: WebParams,
    onCantGoBack: (Boolean) -> Unit,
    navigationCallback: (Uri) -> Boolean,
    onProductAddedToCart: () -> Unit,
    onConditionsClicked: () -> Unit,
) {
    // The confirmation state and both callbacks go to the layout. The web content inside it also
    // receives onConditionsClicked.
    ConfirmationLayout(
        confirmationState = confirmationState,
        onConditionsClicked = onConditionsClicked,
        onProductAddedToCart = onProductAddedToCart,
    ) {
        ConfirmationContent(content, product, onConditionsClicked, params, onCantGoBack, navigationCallback)
    }
}
