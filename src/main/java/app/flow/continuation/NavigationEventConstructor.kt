package app.flow.continuation

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Wraps a navigation command into a [Navigation] effect.
 */
internal val toNavigation: (SideEffect) -> Navigation = ::Navigation
