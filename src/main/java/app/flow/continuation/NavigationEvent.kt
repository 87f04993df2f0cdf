/*
 * Wraps a navigation side effect as a NavigationMarker event value.
 */
package app.flow.continuation

import cz.pridador.base.utils.navigation.command.SideEffect

internal data class Navigation(val navCommand: SideEffect) : NavigationMarker
