/*
 * Closed set of UI intents for a debug notice screen, where every case is a singleton with no
 * data.
 */
package cz.pridador.base.lib.debug.viewmodel.notice

import mvi.UiIntent

sealed class DebugNoticeIntent : UiIntent {
  object OnViewInitialized : DebugNoticeIntent()
  /**
   * Each switch intent says which switch was clicked, not its new on or off state.
   */
  object OnEnableSwitchClicked : DebugNoticeIntent()
  object OnInformationSwitchClicked : DebugNoticeIntent()
  object OnSuccessSwitchClicked : DebugNoticeIntent()
  object OnWarningSwitchClicked : DebugNoticeIntent()
  object OnErrorSwitchClicked : DebugNoticeIntent()
  object OnToolbarArrowClicked : DebugNoticeIntent()
}
