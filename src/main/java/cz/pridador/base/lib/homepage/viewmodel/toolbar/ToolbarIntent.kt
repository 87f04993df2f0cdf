/*
 * Toolbar user actions as a closed set of MVI intents; only text submission carries a value.
 */
package cz.pridador.base.lib.homepage.viewmodel.toolbar

import mvi.MviIntent

sealed class ToolbarIntent : MviIntent {
    data class OnTextSubmitted(val text: String) : ToolbarIntent()
    object OnVoiceSearchClicked : ToolbarIntent()
    object OnSearchClicked : ToolbarIntent()
    object OnSearchInCatalogClicked : ToolbarIntent()
}
