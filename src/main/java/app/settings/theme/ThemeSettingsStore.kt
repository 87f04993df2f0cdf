package app.settings.theme

import app.auth.storage.UserPreferenceKeys
import blocks.ThemeModeBlock
import cz.pridador.base.api.settings.api.model.ThemeMode
import preferences.PreferenceStore
import preferences.PreferencesProvider
import streams.BlockStream
import streams.Streams

class ThemeSettingsStore(settingsFactory: PreferencesProvider) {

    @JvmField
    val settingsHolder: Lazy<Any?> = lazy(UserPreferenceKeys(settingsFactory, 5))

    @JvmField
    val scope: BlockStream = Streams.fromBlock(ThemeModeBlock(this, null, 28))

    fun loadMode(): ThemeMode {
        // An absent key reads as the empty string, which parseMode maps to the default mode.
        val modeStr = (settingsHolder.value as PreferenceStore).prefs.getString("mode", "")
            ?: ""
        return parseMode(modeStr)
    }

    companion object {
        // Unknown or empty names fall back to the default mode.
        @JvmStatic
        fun parseMode(s: String): ThemeMode {
            // valueOf throws on any name that is not an exact enum constant; runCatching turns
            // that into the default.
            return runCatching { ThemeMode.valueOf(s) }.getOrDefault(ThemeMode.default)
        }
    }
}
