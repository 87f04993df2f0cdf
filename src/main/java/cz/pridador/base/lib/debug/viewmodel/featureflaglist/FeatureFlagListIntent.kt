/*
 * Closed set of UI intents for a feature flag list screen, so a `when` over them can be
 * exhaustive.
 */
package cz.pridador.base.lib.debug.viewmodel.featureflaglist

import mvi.UiIntent

sealed class FeatureFlagListIntent : UiIntent {
  object OnViewInitialized : FeatureFlagListIntent()
  object OnReloadClicked : FeatureFlagListIntent()
  /**
   * Carries the flag key and its new checked state.
   */
  data class OnFeatureFlagChanged(val key: String, val isChecked: Boolean) : FeatureFlagListIntent()
  object OnToolbarArrowClicked : FeatureFlagListIntent()
}
