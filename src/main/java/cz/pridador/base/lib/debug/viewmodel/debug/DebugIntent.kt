/*
 * Closed set of UI intents: three singleton events without data and one item click that carries
 * the clicked MenuItem.Button.
 */
package cz.pridador.base.lib.debug.viewmodel.debug

import cz.pridador.base.api.menu.api.model.data.MenuItem
import mvi.UiIntent

sealed class DebugIntent : UiIntent {
    object OnViewInitialized : DebugIntent()
    object OnToolbarArrowClicked : DebugIntent()
    object OnReloadClicked : DebugIntent()
    data class OnItemClicked(val item: MenuItem.Button) : DebugIntent()
}
