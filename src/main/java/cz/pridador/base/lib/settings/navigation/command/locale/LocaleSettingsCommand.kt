/*
 * Opens the system's per-app language settings when the device qualifies, and otherwise falls back
 * to the app's own locale screen (destination 7). The system screen is tried first, and a missing
 * settings activity also leads to the fallback, so each call ends on one of the two screens.
 */
package cz.pridador.base.lib.settings.navigation.command.locale

import android.content.ActivityNotFoundException
import android.os.Build
import android.provider.Settings
import app.language.Language
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.command.OpenSystemSettingsCommand
import app.device.DeviceInfoProvider
import app.cache.Supplier2
import app.navigation.destination5.ScreenDestination
import java.util.Locale

internal class LocaleSettingsCommand(
    private val deviceProvider: Supplier2,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        if (!getChangeLocaleViaSystemAvailable()) {
            openLegacyLocaleSettings(executor = executor)
            return
        }

        val command = OpenSystemSettingsCommand(action = Settings.ACTION_APP_LOCALE_SETTINGS)
        try {
            command.execute(executor)
        } catch (e: ActivityNotFoundException) {
            openLegacyLocaleSettings(executor = executor)
        }
    }

    /**
     * Returns true only on API 33 (Tiramisu) or newer, when the lowercased manufacturer is neither
     * xiaomi nor honor, and when every listed language's tag is among the available locales.
     */
    private fun getChangeLocaleViaSystemAvailable(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return false

        // Lowercasing makes the match ignore case, so "Xiaomi" or "HONOR" also force the fallback.
        val forcedFallbackManufacturer = listOf("xiaomi", "honor")
            .contains((deviceProvider.get() as DeviceInfoProvider).buildDevice().manufacturer.lowercase())

        if (forcedFallbackManufacturer) return false

        // Every supported app locale has to be known to the system.
        val availableLocales = Locale.getAvailableLocales().map { it.toLanguageTag() }
        listOf(
            Language.Czech,
            Language.English,
            Language.Slovak,
            Language.Hungarian,
            Language.German,
            Language.Polish,
            Language.Finnish,
        ).forEach { helper ->
            if (availableLocales.isEmpty()) return false

            // A single missing tag is enough to reject: if German's tag is absent, the method
            // returns false even when the other six match.
            if (availableLocales.none { it == helper.languageTag() }) {
                return false
            }
        }

        return true
    }

    private fun openLegacyLocaleSettings(executor: CommandExecutor) {
        navigate(
            commandExecutor = executor,
            destination = ScreenDestination(7),
        )
    }
}
