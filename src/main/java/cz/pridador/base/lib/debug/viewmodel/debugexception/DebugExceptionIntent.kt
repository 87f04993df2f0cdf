/*
 * Two data-free MVI intents for the debug-exception screen: initialization and reload.
 */
package cz.pridador.base.lib.debug.viewmodel.debugexception

import mvi.MviIntent

sealed class DebugExceptionIntent : MviIntent {
    data object OnViewInitialized : DebugExceptionIntent()
    data object OnReloadClicked : DebugExceptionIntent()
}
