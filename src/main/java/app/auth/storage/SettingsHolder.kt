package app.auth.storage

import preferences.PreferenceStore
import preferences.PreferencesProvider

class SettingsHolder(
    settingsFactory: PreferencesProvider
) {
    /**
     * The "userDisclaimers" store, opened on first access to the Lazy, not when the holder is created.
     */
    @Suppress("UNCHECKED_CAST")
    val settings: Lazy<PreferenceStore> = lazy(UserPreferenceKeys(settingsFactory, 0) as () -> PreferenceStore)

    /**
     * The disclaimers accepted by one visitor or user, kept as a string set under their id (the
     * visitorId of a visitor, the userId of a signed-in user); none stored gives an empty list.
     */
    fun getDisclaimers(userId: String): List<String> =
        settings.value.prefs.getStringSet(userId, null)?.toList() ?: emptyList()

    /** Adds [disclaimer] to the set stored under [userId]; adding one already there changes nothing. */
    fun addDisclaimer(userId: String, disclaimer: String) {
        val stored = settings.value.prefs.getStringSet(userId, null) ?: emptySet()
        settings.value.prefs.edit().putStringSet(userId, stored + disclaimer).apply()
    }
}
