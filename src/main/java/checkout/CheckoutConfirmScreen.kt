/*
 * Shows the checkout confirmation inside a bottom sheet scaffold, driven by the view model's
 * state. CheckoutConfirmScreen projects that state down to its content holder, and CheckoutContent
 * picks what to draw from its load status: a skeleton while loading, the body on success, a retry
 * button on error, and nothing when empty. User input goes back to the view model as dispatched
 * actions, while a separate boolean State lays a spinner over whichever branch is showing.
 */
package checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import components.ErrorContent
import app.ui.compose2.ConfirmationScreens.Spinner
import components.bottomSheetScaffold
import cz.pridador.base.lib.order.checkout.confirm.model.data.CheckoutConfirmContent
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmViewModel
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import loadstate.LoadingResult
import app.mvi.SuccessResult
import app.cache.MappedFlow
import app.theme.style.LocalColorTheme
import uiutils.footerOf
import uiutils.skeleton
import widgets.ContentScaffold

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutConfirmScreen() {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so recomposition
    // reuses the same view model and its state.
    val viewModel: OrderCheckoutConfirmViewModel = viewModel()
    // skipPartiallyExpanded = true means the sheet moves only between hidden and fully expanded,
    // with no half-height stop.
    val scaffoldState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // MappedFlow gets the selector { it.content } and the view model's state, and the result is
    // collected as Compose State, so state.value below always holds the current content holder.
    val state = MappedFlow({ it.content }, viewModel.state).collectAsState()

    bottomSheetScaffold(
        scaffoldState = scaffoldState,
        onBackPress = { viewModel.dispatch(CheckoutConfirmBackClickAction) }
    ) {
        CheckoutContent(
            progressDialogState = viewModel.progressDialogState,
            state = state.value,
            onNavigation = { viewModel.dispatch(it) },
            onCancel = { viewModel.dispatch(CheckoutConfirmBackClickAction) },
            onReload = { viewModel.dispatch(CheckoutConfirmReloadAction) }
        )
    }
}

@Composable
fun CheckoutContent(
    progressDialogState: State<Boolean>,
    state: DataHolder<CheckoutConfirmContent>,
    onNavigation: (NavigationEffect) -> Unit,
    onCancel: () -> Unit,
    onReload: () -> Unit
) {
    // The spinner reads its own State, not the content holder, so it can appear together with any
    // of the branches drawn below.
    if (progressDialogState.value) {
        Spinner()
    }
    // Read from the composition local, so the background follows whichever color theme is provided
    // above this composable.
    val backgroundColor = LocalColorTheme.current.background.primary
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .background(backgroundColor)
            .padding(12.dp)
    ) {
        // EmptyDataHolder draws nothing, which leaves only the padded, colored box on screen.
        when (state) {
            is LoadingResult -> LoadingPlaceholder()
            is SuccessResult -> CheckoutConfirmBody(state.data, onNavigation, onCancel)
            is ErrorResult -> ReloadButton(onReload)
            is EmptyDataHolder<*> -> {}
        }
    }
}

@Composable
fun ReloadButton(onReload: () -> Unit) {
    // The reload callback goes straight to onRetry, and navigationBarsPadding keeps the error
    // content clear of the system navigation bar.
    ErrorContent(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        onRetry = onReload
    )
}

@Composable
fun CheckoutConfirmBody(
    content: CheckoutConfirmContent,
    onNavigation: (NavigationEffect) -> Unit,
    onCancel: () -> Unit
) {
    // One value from content.checkoutAction is passed to both the footer actions and the sections,
    // so they cannot disagree about whether the action is enabled.
    val enabled = content.checkoutAction.enabled
    // The scroll state is remembered across recompositions, so the scroll position survives state
    // updates. The actions go in the footer slot and the sections in the body slot.
    ContentScaffold(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(0.dp),
        footer = footerOf { CheckoutConfirmActions(enabled, content, onNavigation, onCancel) }
    ) {
        CheckoutConfirmSections(content, enabled, onNavigation)
    }
}

// Skeleton shown while the checkout summary is loading
@Composable
fun LoadingPlaceholder() {
    Column(
        modifier = Modifier.navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The blocks are two 16dp title lines, 180dp and 80dp wide, then four 10dp lines that
        // alternate between full width and 180dp, then one 40dp full-width block after a 12dp gap.
        Box(modifier = Modifier.height(16.dp).width(180.dp).skeleton())
        Spacer(modifier = Modifier.height(8.dp))
        Box(modifier = Modifier.height(16.dp).width(80.dp).skeleton())
        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier.height(10.dp).fillMaxWidth().skeleton())
        Spacer(modifier = Modifier.height(8.dp))
        Box(modifier = Modifier.height(10.dp).width(180.dp).skeleton())
        Spacer(modifier = Modifier.height(8.dp))
        Box(modifier = Modifier.height(10.dp).fillMaxWidth().skeleton())
        Spacer(modifier = Modifier.height(8.dp))
        Box(modifier = Modifier.height(10.dp).width(180.dp).skeleton())
        Spacer(modifier = Modifier.height(12.dp))
        Box(modifier = Modifier.height(40.dp).fillMaxWidth().skeleton())
    }
}
