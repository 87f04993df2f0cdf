/*
 * Cycles a media sample player through three states: PAUSED becomes LOADING, LOADING becomes
 * PLAYING and PLAYING becomes PAUSED, each with its own label and icon. The primary handler from
 * the session holder turns the new data into a result, and collect emits that result. After that,
 * any error message on the incoming data goes through the secondary handler and is emitted as
 * well. Both handlers are cast to ProductDetailEffectHandler, so a handler of another type makes
 * collect throw.
 */
package app.cart.checkout

import app.productdetail.ui.ProductDetailEffectHandler
import app.resource.AllOptionsLabel
import app.texts2.LocalizedStrings
import camera.pipeline.SessionHolder
import cz.pridador.base.lib.product.detail.model.media.MediaPlayerData
import cz.pridador.base.lib.product.detail.model.media.MediaPlayerData.State
import cz.pridador.base.lib.product.detail.model.media.MediaPlayerData.StateIcon
import kotlinx.coroutines.flow.FlowCollector

internal class MediaPlayerStateCollector(private val data: MediaPlayerData, private val handlers: SessionHolder) {
    // Advances the player to its next state, then reports a pending error message if there is one.
    suspend fun collect(collector: FlowCollector<Any?>) {
        val primary = handlers.primary as ProductDetailEffectHandler
        val secondary = handlers.secondary as ProductDetailEffectHandler
        when (data.state) {
            State.PAUSED -> {
                // LOADING is the only state written with canChangeState false. The next call,
                // LOADING to PLAYING, sets it back to true.
                val newState = State.LOADING
                val text: AllOptionsLabel = LocalizedStrings.loading
                val icon = StateIcon.PAUSE
                val result = primary.invoke(
                    data.copy(state = newState, stateText = text, stateIcon = icon, canChangeState = false, errorMessage = null)
                )
                collector.emit(result)
            }

            State.LOADING -> {
                val newState = State.PLAYING
                val text: AllOptionsLabel = LocalizedStrings.stopPlaying
                val icon = StateIcon.PAUSE
                val result = primary.invoke(
                    data.copy(state = newState, stateText = text, stateIcon = icon, canChangeState = true, errorMessage = null)
                )
                collector.emit(result)
            }

            State.PLAYING -> {
                val newState = State.PAUSED
                val text: AllOptionsLabel = LocalizedStrings.playSample
                val icon = StateIcon.PLAY
                val result = primary.invoke(
                    data.copy(state = newState, stateText = text, stateIcon = icon, canChangeState = true, errorMessage = null)
                )
                collector.emit(result)
            }
        }
        // This checks the incoming data, not the emitted copy. Each copy clears errorMessage, so a
        // pending error is emitted once, after the state update.
        if (data.errorMessage != null) {
            val result = secondary.invoke(data.errorMessage)
            collector.emit(result)
        }
    }
}
