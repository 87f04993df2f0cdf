package app.settings.theme

import blocks.SettingsBlock
import blocks.ThemeModeBlock
import cz.pridador.base.api.settings.api.model.ThemeMode
import functional.Functions
import memo.Memo
import prefs.Settings
import prefs.SettingsFactory
import streams.BlockStream
import streams.Streams

class ThemeSettingsStore(settingsFactory: SettingsFactory) {

    @JvmField
    val settingsHolder: Memo = Functions.memoize(SettingsBlock(settingsFactory, 5))

    @JvmField
    val scope: BlockStream = Streams.fromBlock(ThemeModeBlock(this, null, 28))

    fun loadMode(): ThemeMode {
        // An absent key reads as the empty string, which parseMode maps to the default mode.
        val modeStr = (settingsHolder.getValue() as Settings).prefs.getString("mode", "")
            ?: ""
        return parseMode(modeStr)
    }

    companion object {
        // Unknown or empty names fall back to the default mode.
        @JvmStatic
        fun parseMode(s: String): ThemeMode {
            // valueOf throws on any name that is not an exact enum constant; runCatching turns
            // that into the default.
            return runCatching { ThemeMode.valueOf(s) }.getOrDefault(ThemeMode.getDefault())
        }
    }
}
