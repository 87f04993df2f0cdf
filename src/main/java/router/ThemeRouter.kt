package router

import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.lib.settings.navigation.command.theme.ThemeChangeCommand
import cz.pridador.base.lib.settings.navigation.command.theme.ThemeChangeCommandAndFinish
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Builds the theme settings screen's commands (themesettings.ThemeModeEmitter): apply the chosen
 * theme mode, or finish the screen and then apply it.
 */
class ThemeRouter {

    fun changeTheme(mode: ThemeMode): SideEffect = ThemeChangeCommand(mode)

    fun changeThemeAndFinish(mode: ThemeMode): SideEffect = ThemeChangeCommandAndFinish(mode)
}
