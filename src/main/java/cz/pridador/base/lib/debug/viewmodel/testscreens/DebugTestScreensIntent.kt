/*
 * Declares the debug test screens' user events as a sealed UiIntent family, so a when over them
 * can be exhaustive.
 */
package cz.pridador.base.lib.debug.viewmodel.testscreens

import mvi.UiIntent

import cz.pridador.base.api.menu.api.model.data.MenuItem

internal sealed class DebugTestScreensIntent : UiIntent {

    data object OnViewInitialized : DebugTestScreensIntent()

    data object OnReloadClicked : DebugTestScreensIntent()

    data object OnToolbarArrowClicked : DebugTestScreensIntent()

    /**
     * Carries the clicked button item itself rather than a position.
     */
    data class OnItemClicked(val item: MenuItem.Button) : DebugTestScreensIntent()
}
