/*
 * Reads the saved theme mode name from a lazily created preference store and maps it to a
 * ThemeMode. It also exposes a Flow of modes, built by callbackFlow from a SuspendBlock that is
 * given this store.
 */
package app.settings.theme

import app.auth.storage.UserPreferenceKeys
import app.auth.storage.SuspendBlock
import cz.pridador.base.api.settings.api.model.ThemeMode
import preferences.PreferenceStore
import preferences.PreferencesProvider
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ThemeSettingsStore(settingsFactory: PreferencesProvider) {

    @JvmField
    val settingsHolder: Lazy<Any?> = lazy(UserPreferenceKeys(settingsFactory, 5))

    @JvmField
    val scope: Flow<ThemeMode> = callbackFlow(SuspendBlock(this, null, 28) as suspend ProducerScope<ThemeMode>.() -> Unit)

    fun loadMode(): ThemeMode {
        // Reading settingsHolder.value creates the store on the first call. A null string result
        // is turned into an empty name before parsing.
        val modeStr = (settingsHolder.value as PreferenceStore).prefs.getString("mode", "")
            ?: ""
        return parseMode(modeStr)
    }

    companion object {
        // Unknown or empty names fall back to the default mode.
        @JvmStatic
        fun parseMode(s: String): ThemeMode {
            return runCatching { ThemeMode.valueOf(s) }.getOrDefault(ThemeMode.default)
        }
    }
}
