/*
 * Draws the notification settings screen. SettingsLayout receives a header and a body, and each is
 * a remembered composable lambda bound to the same NotificationSettingsViewModel.
 */
package app.form.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel
import discussion.ui.SwitchedComposable
import layouts.SettingsLayout
import gn.ComposeContentLambda

@Composable
fun NotificationSettingsContent() {
    // viewModel() returns the instance scoped to the current owner, so both slots share its state.
    val viewModel = viewModel<NotificationSettingsViewModel>()
    SettingsLayout(
        header = rememberComposableLambda(1592094310, true, SwitchedComposable(5, viewModel)),
        content = rememberComposableLambda(-2010728148, true, ComposeContentLambda(4, viewModel)),
    )
}
