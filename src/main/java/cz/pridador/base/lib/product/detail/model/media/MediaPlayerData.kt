/*
 * Immutable state of a media player for one URL, holding playback state, optional position,
 * display text and icon, whether state can change, and an optional error message.
 */
package cz.pridador.base.lib.product.detail.model.media

import app.resource.LocalizedText

data class MediaPlayerData(
    val url: String,
    val state: State,
    val position: Int? = null,
    val stateText: LocalizedText,
    val stateIcon: StateIcon,
    val canChangeState: Boolean,
    val errorMessage: LocalizedText? = null
) {
    enum class State {
        LOADING, PAUSED, PLAYING
    }

    /**
     * The icon is a separate field from State, so LOADING still needs an explicit PLAY or PAUSE
     * icon.
     */
    enum class StateIcon {
        PLAY, PAUSE
    }
}
