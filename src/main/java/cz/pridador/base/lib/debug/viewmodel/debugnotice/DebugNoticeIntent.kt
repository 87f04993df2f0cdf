/*
 * Lists the debug notice screen's MVI intents: view start, the toolbar back arrow, an enable
 * switch, and one switch each for success, warning, information and error. None of them carry
 * data, so each one is a singleton object.
 */
package cz.pridador.base.lib.debug.viewmodel.debugnotice

import mvi.MviIntent

sealed class DebugNoticeIntent : MviIntent {

    object OnToolbarArrowClicked : DebugNoticeIntent()

    object OnViewInitialized : DebugNoticeIntent()

    object OnEnableSwitchClicked : DebugNoticeIntent()

    object OnSuccessSwitchClicked : DebugNoticeIntent()

    object OnWarningSwitchClicked : DebugNoticeIntent()

    object OnInformationSwitchClicked : DebugNoticeIntent()

    object OnErrorSwitchClicked : DebugNoticeIntent()
}
