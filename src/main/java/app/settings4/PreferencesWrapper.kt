/*
 * Typed access to a preference store: booleans and strings go through the store, and string sets
 * are written through its preferences editor.
 */
package app.settings4

import preferences.PreferenceStore

/**
 * Thin typed wrapper over a [PreferenceStore].
 */
class PreferencesWrapper(val store: PreferenceStore) {
    fun getBoolean(name: String?, default: Boolean): Boolean =
        store.prefs.getBoolean(name, default)

    fun putBoolean(key: String, value: Boolean) {
        store.putBoolean(key, value)
    }

    fun putString(name: String, value: String) {
        store.putString(name, value)
    }

    fun putStringSet(key: String, value: Set<String>) {
        // Unlike the other setters, this bypasses the store and edits the preferences directly.
        store.prefs.edit().putStringSet(key, value).apply()
    }
}
