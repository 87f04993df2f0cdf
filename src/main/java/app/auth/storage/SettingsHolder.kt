package app.auth.storage

import preferences.PreferenceStore
import preferences.PreferencesProvider as SettingsFactory

class SettingsHolder(
    settingsFactory: SettingsFactory
) {
    /**
     * The "userDisclaimers" store, opened on first access to the Lazy, not when the holder is created.
     */
    @Suppress("UNCHECKED_CAST")
    val settings: Lazy<PreferenceStore> = lazy(UserPreferenceKeys(settingsFactory, 0) as () -> PreferenceStore)
}
