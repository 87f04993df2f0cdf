/*
 * Wraps an AppAction as a navigation reference. Equality and hashCode depend only on the action,
 * so two references holding equal actions are interchangeable as keys.
 */
package navigation.reference

import cz.pridador.base.utils.action.model.data.AppAction

class ActionNavReference(
  val action: AppAction,
) : NavigationReference() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ActionNavReference) return false

    if (action != other.action) return false

    return true
  }

  override fun hashCode(): Int {
    return action.hashCode()
  }

  override fun toString(): String {
    return "AppActionNavigationReference(action=$action)"
  }
}
