/*
 * Exposes a static composition local that defaults to a new TabReselectHandler, and a composable
 * that reads it.
 */
package app.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

internal val reselectLocal = staticCompositionLocalOf { TabReselectHandler() }

@Composable
public fun ReselectableTab(selected: Boolean = true, onReselect: () -> Unit) {
    reselectLocal.current
}
