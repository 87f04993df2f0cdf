package settings

import preferences.PreferencesProvider

class SettingsHolder(settingsFactory: PreferencesProvider) {

    /**
     * The "dismissed_announcements" preference store (AnnouncementsLoader's dismissed ids), opened
     * on first access, then the same instance is reused.
     */
    val settings by lazy { settingsFactory.openPreferences("dismissed_announcements") }
}
