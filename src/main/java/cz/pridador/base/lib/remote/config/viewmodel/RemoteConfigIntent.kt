/*
 * Sealed set of two payload-free singleton intents sent to the view model.
 */
package cz.pridador.base.lib.remote.config.viewmodel

import mvi.UiIntent

sealed class RemoteConfigIntent : UiIntent {
    object OnViewInitialized : RemoteConfigIntent()
    object OnToolbarArrowClicked : RemoteConfigIntent()
}
