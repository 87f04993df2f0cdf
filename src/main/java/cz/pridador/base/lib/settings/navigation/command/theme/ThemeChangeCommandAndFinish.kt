/*
 * Side effect that first runs a finish command with an OK result through the executor and then
 * applies the app theme mapped from the given mode. Both steps run within one call, in that order.
 */
package cz.pridador.base.lib.settings.navigation.command.theme

import execution.CommandExecutor
import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import thememapping.toAppTheme
import theming.ThemeApplier

internal class ThemeChangeCommandAndFinish(
    private val themeMode: ThemeMode,
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        FinishCommand(FinishCommandResult.OK).execute(executor)
        ThemeApplier.apply(themeMode.toAppTheme())
    }
}
