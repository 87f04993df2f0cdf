/*
 * Shows the news info screen by getting a NewsInfoViewModel and passing it to NewsInfoContent
 * inside ScreenSurface.
 */
package app.ui.compose7

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.screen.ScreenSurface
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoViewModel

@Composable
internal fun NewsInfoScreen() {
    val viewModel: NewsInfoViewModel = viewModel()
    ScreenSurface {
        NewsInfoContent(viewModel)
    }
}
