/*
 * Closed set of UI intents for a debug permission screen.
 */
package cz.pridador.base.lib.debug.viewmodel.permission

import mvi.UiIntent

sealed class PermissionIntent : UiIntent {
  object OnViewInitialized : PermissionIntent()
  object OnReloadClicked : PermissionIntent()
  object OnToolbarArrowClicked : PermissionIntent()
  object OnPermissionsClosed : PermissionIntent()
  /**
   * Carries one Boolean per entry, and the type allows an empty list.
   */
  data class OnPermissionsResult(val granted: List<Boolean>) : PermissionIntent()
  /**
   * Identifies the clicked item by its string tag.
   */
  data class OnItemClicked(val tag: String) : PermissionIntent()
}
