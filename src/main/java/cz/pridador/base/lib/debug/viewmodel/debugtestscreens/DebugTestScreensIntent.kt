/*
 * MVI intents for the debug test screens view. Being data objects, the payload-free variants get
 * generated equals and toString, while item clicks carry the tapped menu button.
 */
package cz.pridador.base.lib.debug.viewmodel.debugtestscreens

import mvi.MviIntent
import cz.pridador.base.api.menu.api.model.data.MenuItem

sealed class DebugTestScreensIntent : MviIntent {

    data object OnViewInitialized : DebugTestScreensIntent()

    data object OnToolbarArrowClicked : DebugTestScreensIntent()

    data object OnReloadClicked : DebugTestScreensIntent()

    /**
     * Typed to MenuItem.Button rather than the wider MenuItem, so only buttons can be sent as
     * clicks.
     */
    data class OnItemClicked(
        val item: MenuItem.Button,
    ) : DebugTestScreensIntent()
}
