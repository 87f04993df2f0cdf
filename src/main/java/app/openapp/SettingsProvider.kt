/*
 * Hands out one PreferenceStore, built lazily from the given PreferencesProvider on the first
 * getSettings call and reused after that.
 */
package app.openapp

import preferences.PreferenceStore
import preferences.PreferencesProvider
import app.auth.storage.UserPreferenceKeys

class SettingsProvider(
    settingsFactory: PreferencesProvider,
) {
    @JvmField
    val settings: Lazy<PreferenceStore> = lazy(UserPreferenceKeys(settingsFactory, 7) as () -> PreferenceStore)

    fun getSettings(): PreferenceStore {
        return settings.value
    }
}
