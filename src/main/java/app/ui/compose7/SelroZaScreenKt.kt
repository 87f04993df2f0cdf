/*
 * Shows a store-opening warning as a modal bottom sheet tied to OpenStoreViewModel. Dismissing the
 * sheet calls the view model's dismiss, and the title is the localized warning title. The confirm
 * and cancel buttons, in that order, and SelroZaContent all receive the view model.
 */
package app.ui.compose7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.scaffold.ModalBottomSheet
import resources.localizedString
import app.ui.strings3.LocalizedStrings
import cz.pridador.base.lib.setup.viewmodel.selroza.OpenStoreViewModel

@Composable
internal fun SelroZaScreen() {
    val viewModel: OpenStoreViewModel = viewModel()
    ModalBottomSheet(
        onDismiss = remember(viewModel) { { viewModel.dismiss() } },
        title = localizedString(LocalizedStrings.warningTitle),
        buttons = listOf<@Composable () -> Unit>(
            { SelroZaConfirmButton(viewModel) },
            { SelroZaCancelButton(viewModel) }
        ),
        content = { SelroZaContent(viewModel) }
    )
}
