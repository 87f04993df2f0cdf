package app.catalog.prefs

import app.auth.storage.UserPreferenceKeys
import preferences.PreferenceStore
import preferences.PreferencesProvider

/**
 * Preferences of the local title (catalog home) screen, kept in the "localTitle" store; the menu
 * hint reducers read whether the moved-menu hint was seen from it. Built by the catalog module's
 * definitions from the [PreferencesProvider].
 */
class LocalTitlePrefs(
    settingsFactory: PreferencesProvider,
) {
    /** The store is opened on first read. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val preferenceStore: Lazy<PreferenceStore> = lazy(UserPreferenceKeys(settingsFactory, 3) as () -> PreferenceStore)
}
