/*
 * The uncaught exception debug screen sends exactly one intent, on view initialization.
 */
package cz.pridador.base.lib.debug.viewmodel.debuguncaughtexception

import mvi.MviIntent

sealed class DebugUncaughtExceptionIntent : MviIntent {

    data object OnViewInitialized : DebugUncaughtExceptionIntent()
}
