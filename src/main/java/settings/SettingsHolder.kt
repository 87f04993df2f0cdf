package settings

import preferences.PreferencesProvider

class SettingsHolder(settingsFactory: PreferencesProvider) {

    /**
     * Created on first access, then the same instance is reused.
     */
    val settings by lazy { settingsFactory.create() }
}
