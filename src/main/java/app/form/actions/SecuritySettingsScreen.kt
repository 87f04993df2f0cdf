/*
 * Draws the security settings screen. It collects a mapped boolean from the view model's state and
 * shows a loading indicator while that value is true. The settings scaffold is drawn in every
 * case.
 */
package app.form.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsViewModel
import cart.summary.ui.LoadingIndicator
import layouts.SettingsScaffold
import scaffolds.ScaffoldContent
import app.cache.MappedFlow
import statemappers.StateMapper
import titles.ScreenTitle

@Composable
fun SecuritySettingsContent() {
    val viewModel = viewModel<SecuritySettingsViewModel>()
    // remember keeps one mapped flow across recompositions. The mapped value is used as a Boolean.
    val sendingConfirmation = remember { MappedFlow(StateMapper(14), viewModel.state) }.collectAsState().value
    if (sendingConfirmation) {
        // The indicator is drawn in addition to the scaffold below it, not in its place.
        LoadingIndicator()
    }
    // The back action is remembered per viewModel, so it is rebuilt only when the view model
    // changes.
    SettingsScaffold(
        title = ScreenTitle(9),
        onBack = remember(viewModel) { SecurityClickAction(viewModel, 0) },
        content = rememberComposableLambda(-1918913716, true, ScaffoldContent(12, viewModel)),
    )
}
