/*
 * Closed set of UI intents that a debug exception screen can send.
 */
package cz.pridador.base.lib.debug.viewmodel.exception

import mvi.UiIntent

sealed class DebugExceptionIntent : UiIntent {

  data object OnViewInitialized : DebugExceptionIntent()

  data object OnReloadClicked : DebugExceptionIntent()
}
