/*
 * Hosts the intro login screen. It gets IntroLoginViewModel and remembers its dispatch reference
 * per instance. It then fills a full-size scaffold with IntroLoginTopBar and IntroLoginComposable,
 * which receives the view model's sharedState and that dispatcher.
 */
package app.ui.compose7

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.scaffold.Scaffold
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginViewModel

@Composable
internal fun LoginScreen() {

    val viewModel: IntroLoginViewModel = viewModel()
    val onIntent = remember(viewModel) { viewModel::dispatch }

    Scaffold(
        modifier = Modifier.Companion.fillMaxSize(),
        topBar = { IntroLoginTopBar() },
        content = {
            IntroLoginComposable(
                state = viewModel.sharedState,
                onIntent = onIntent
            )
        }
    )
}
