/*
 * Holds the single user event of the uncaught exception screen: its view being initialized.
 */
package cz.pridador.base.lib.debug.viewmodel.uncaughtexception

import mvi.UiIntent

sealed class DebugUncaughtExceptionIntent : UiIntent {

    data object OnViewInitialized : DebugUncaughtExceptionIntent()
}
