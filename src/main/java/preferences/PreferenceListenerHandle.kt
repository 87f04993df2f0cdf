package preferences

import android.content.SharedPreferences

/**
 * Handle returned by [PreferenceStore.observe]: keeps the registered listener referenced (the
 * preferences hold it weakly) and removes it again on [unregisterListener].
 */
class PreferenceListenerHandle(val prefs: SharedPreferences, val listener: PreferenceChangeListener) {

    fun unregisterListener() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
