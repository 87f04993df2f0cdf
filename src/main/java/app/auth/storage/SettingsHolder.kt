package app.auth.storage

import settings.SettingsFactory

class SettingsHolder(
    settingsFactory: SettingsFactory
) {
    /**
     * UserPreferenceKeys is built on first access to the Lazy, not when the holder is created.
     */
    val settings = lazy { UserPreferenceKeys(settingsFactory) }
}
