/*
 * Shows the remove-product confirmation popup, backed by an OrderRemoveProductViewModel tied to
 * the current ViewModelStoreOwner. The confirm button dispatches OnConfirmClicked, while the
 * cancel button and dismissing the dialog both dispatch OnDismissClicked. A spinner appears
 * alongside the dialog whenever the view state's progressDialogVisible is true.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductIntent
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel
import app.orders.texts.OrderTexts
import rg.m0
import app.cache.MappedFlow
import te1.a0
import app.ui.compose2.ConfirmationScreens.Spinner
import ui.showCancelButton
import ui.showConfirmButton
import ui.showPopupDialog
import app.inappmessaging.o

/**
 * Remove-product confirmation popup with confirm and dismiss buttons; shows a spinner
 * while the view state reports progress.
 */
@Composable
fun OrderRemoveProductPopup() {
    // Throws IllegalStateException when composed without a ViewModelStoreOwner, since the view
    // model needs a store to live in.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners with a default factory contribute their creation extras; any other owner gets
    // CreationExtras.Empty.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel: OrderRemoveProductViewModel =
        m0(OrderRemoveProductViewModel::class, viewModelStoreOwner, null, extras)
    val viewState = viewModel.viewState
    // Remembered so recomposition reuses one MappedFlow over viewState rather than creating a new
    // one on each pass.
    val isLoading = o(remember { MappedFlow({ it.progressDialogVisible }, viewState) })

    // The dialog below is still shown while loading; the spinner is drawn in addition to it.
    if (isLoading.value) {
        Spinner()
    }

    showPopupDialog(
        onDismiss = { viewModel.dispatch(OrderRemoveProductIntent.OnDismissClicked) },
        title = a0(OrderTexts.warning),
        buttons = listOf<@Composable () -> Unit>(
            {
                showConfirmButton(
                    0,
                    a0(OrderTexts.remove),
                    { viewModel.dispatch(OrderRemoveProductIntent.OnConfirmClicked) },
                    null,
                    false,
                )
            },
            {
                showCancelButton(
                    onClick = { viewModel.dispatch(OrderRemoveProductIntent.OnDismissClicked) },
                    text = a0(OrderTexts.close),
                )
            },
        ),
        content = { body() },
    )
}
