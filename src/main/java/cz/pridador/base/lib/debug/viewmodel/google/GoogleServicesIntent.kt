/*
 * Closed set of UI intents for a Google services debug screen.
 */
package cz.pridador.base.lib.debug.viewmodel.google

import navigation.reference.NavigationReference
import mvi.UiIntent

sealed class GoogleServicesIntent : UiIntent {
  object OnViewInitialized : GoogleServicesIntent()
  object OnReloadClicked : GoogleServicesIntent()
  /**
   * Carries the chosen navigation reference; the other cases carry no data.
   */
  data class OnNavigationClicked(val navigation: NavigationReference) : GoogleServicesIntent()
  object OnToolbarArrowClicked : GoogleServicesIntent()
}
