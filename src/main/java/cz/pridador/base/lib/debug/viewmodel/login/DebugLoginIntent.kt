/*
 * Closed set of UI intents for a debug login screen, including invalidating the access token.
 */
package cz.pridador.base.lib.debug.viewmodel.login

import navigation.reference.NavigationReference
import mvi.UiIntent

sealed class DebugLoginIntent : UiIntent {
  object OnViewInitialized : DebugLoginIntent()
  object OnReloadClicked : DebugLoginIntent()
  /**
   * The only case with data: the navigation reference of the clicked item.
   */
  data class OnItemClicked(val navigationReference: NavigationReference) : DebugLoginIntent()
  object OnInvalidateAccessTokenClicked : DebugLoginIntent()
  object OnToolbarArrowClicked : DebugLoginIntent()
}
