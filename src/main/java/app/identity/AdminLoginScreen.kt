/*
 * Shows the admin login screen as an error message above the login content. A confirmation screen
 * is composed in addition while the view model's email state reports loading.
 */
package app.identity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.IconTextRow
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginViewModel

@Composable
public fun AdminLoginScreen() {
    val viewModel = viewModel<AdminLoginViewModel>()
    // remember keeps one mapped flow across recompositions, so its collection is not restarted on
    // every pass.
    val isLoading by remember {
        MappedFlow({ state -> state.isLoading }, viewModel.emailState)
    }.collectAsState()

    // The confirmation screen is composed alongside the row below, not in place of it.
    if (isLoading) {
        ConfirmationScreens()
    }

    IconTextRow(
        topContent = {
            ErrorMessage()
        },
        bottomContent = {
            AdminLoginScreenContent(viewModel)
        },
    )
}
