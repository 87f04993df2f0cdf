/*
 * Side effect that maps the given theme mode to an app theme and applies it through ThemeApplier;
 * the executor is not used.
 */
package cz.pridador.base.lib.settings.navigation.command.theme

import execution.CommandExecutor
import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.utils.navigation.command.SideEffect
import thememapping.toAppTheme
import theming.ThemeApplier

internal class ThemeChangeCommand(
    private val themeMode: ThemeMode,
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        ThemeApplier.apply(themeMode.toAppTheme())
    }
}
