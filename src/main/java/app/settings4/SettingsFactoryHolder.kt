package app.settings4

import preferences.PreferencesProvider

/**
 * Holds the factory that opens the settings preferences.
 */
class SettingsFactoryHolder(val settingsFactory: PreferencesProvider)
