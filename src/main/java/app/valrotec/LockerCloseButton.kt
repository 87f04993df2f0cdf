/*
 * Gets the fast locker checkout view model from the nearest ViewModelStoreOwner, collects a mapped
 * slice of its screen state and passes both to ConfirmationSheet. The sheet content has two
 * buttons: cancel fires a dismiss action, and confirm fires a cancel action flagged as
 * user-initiated.
 */
package app.valrotec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.cache.MappedFlow
import app.subscription.FieldAccessor
import app.ui.compose2.ConfirmationSheet
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecViewModel
import ui.state.collectAsState
import ui.viewmodel.resolveViewModel

@Composable
internal fun LockerCloseButton() {
    // Composing outside any ViewModelStoreOwner fails at once with IllegalStateException.
    val owner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners that supply default creation extras pass them on; any other owner gets
    // CreationExtras.Empty.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val viewModel: FastValroTecViewModel = resolveViewModel(FastValroTecViewModel::class, owner, null, extras)
    // Remembered without keys, so the MappedFlow is built once and collectAsState keeps one
    // subscription across recompositions.
    val screenState = remember { MappedFlow(FieldAccessor(24), viewModel.screenState) }.collectAsState()
    // The sheet's own action and the cancel button both use FastValroTecDismissAction with the
    // same arguments; only the sheet-level one is remembered per view model.
    ConfirmationSheet(
        action = remember(viewModel) { FastValroTecDismissAction(viewModel, 0) },
        opener = "CloseButton",
        state = screenState.value,
        sheetContent = {
            ConfirmationSheetContent(
                title = Texts.lockerclose_dialog_title,
                text = Texts.lockerclose_dialog_text,
                banner = null,
                loading = false,
                cancelButton = ConfirmationSheetButton(
                    title = Texts.lockerclose_dialog_cancel,
                    action = FastValroTecDismissAction(viewModel, 0),
                ),
                confirmButton = ConfirmationSheetButton(
                    title = Texts.lockerclose_dialog_ok,
                    action = FastValroTecCancelAction(
                        viewModel = viewModel,
                        cancelledByUser = true,
                    ),
                ),
            )
        }
    )
}
