/*
 * Toolbar requests: a submitted search text, or a voice-search click with no data.
 */
package cz.pridador.base.lib.catalog.viewmodel.toolbar

import app.mvi.Request

internal sealed class ToolbarIntent : Request {
    data class OnTextSubmitted(
        val text: String,
    ) : ToolbarIntent()

    object OnVoiceSearchClicked : ToolbarIntent()
}
