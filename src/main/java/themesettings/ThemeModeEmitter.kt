/*
 * Casts each value it receives to ThemeMode, asks the view model's theme router for a theme-change
 * command, and emits the mode paired with that command to the upstream collector. Variant 1 uses
 * changeTheme, while variant 0 and any other value use changeThemeAndFinish.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package themesettings

import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import router.ThemeRouter

@Suppress("UNCHECKED_CAST")
class ThemeModeEmitter(
    val upstream: FlowCollector<Any?>,
    val viewModel: ThemeSettingsViewModel,
    // selects whether the screen is finished after the theme change
    val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a ThemeMode throws a ClassCastException here, before anything
        // reaches upstream.
        val mode = value as ThemeMode

        when (variant) {
            0 -> {
                val commandAndFinish = (viewModel.themeRouter as ThemeRouter).changeThemeAndFinish(mode)
                upstream.emit(Pair(mode, commandAndFinish))
            }

            1 -> {
                // This is the only branch that builds a command with changeTheme instead of
                // changeThemeAndFinish.
                val command = (viewModel.themeRouter as ThemeRouter).changeTheme(mode)
                upstream.emit(Pair(mode, command))
            }

            else -> {
                val commandAndFinish = (viewModel.themeRouter as ThemeRouter).changeThemeAndFinish(mode)
                upstream.emit(Pair(mode, commandAndFinish))
            }
        }
    }
}
