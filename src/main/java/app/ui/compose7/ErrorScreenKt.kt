/*
 * Shows an error state. ErrorScreen only reorders its arguments for ErrorContent, which puts
 * ErrorTopBar with the debug callback in the scaffold's top bar and gives the state and reload
 * callback to PricesContent.
 */
package app.ui.compose7

import androidx.compose.runtime.Composable
import app.mvi.ErrorState
import app.ui.compose2.PricesContent
import app.ui.scaffold.Scaffold

@Composable
internal fun ErrorContent(contentState: ErrorState, onReloadClick: () -> Unit, onDebugClick: () -> Unit) {
    Scaffold(
        topBar = { ErrorTopBar(onDebugClick) },
        content = {
            PricesContent(contentState, onReloadClick)
        }
    )
}

@Composable
internal fun ErrorScreen(onReloadClick: () -> Unit, onDebugClick: () -> Unit, contentState: ErrorState) {
    ErrorContent(contentState, onReloadClick, onDebugClick)
}
