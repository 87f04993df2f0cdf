/*
 * Defers settings creation to first access by passing UserPreferenceKeys as lazy's initializer.
 */
package settings4

import app.auth.storage.UserPreferenceKeys
import preferences.PreferencesProvider

class SettingsHolder(settingsFactory: PreferencesProvider) {
    val settings: Lazy<*> = lazy(UserPreferenceKeys(settingsFactory, 10))
}
