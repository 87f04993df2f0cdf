package model

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * State of the account menu in the toolbar (see AccountMenuViewModel): whether the menu is shown,
 * the signed-in user's avatar (null when nobody is signed in or the user has none) and the
 * navigation a click asks for.
 */
data class ToolbarAccountMenuState(
    val isVisible: Boolean,
    val avatarUrl: String?,
    val sideEffect: SideEffect,
)
