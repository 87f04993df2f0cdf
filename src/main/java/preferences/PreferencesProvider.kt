/*
 * Opens SharedPreferences by name from the application context and wraps them in a
 * PreferenceStore.
 */
package preferences

import android.content.Context

class PreferencesProvider(context: Context) {

    val context: Context = context.applicationContext

    fun openPreferences(packageName: String?): PreferenceStore {

        // A null name falls back to the package name plus "_preferences", and a given name is used
        // unchanged. Mode 0 is private.
        val prefs = context.getSharedPreferences(packageName ?: context.packageName + "_" + "preferences", 0)!!
        return PreferenceStore(prefs)
    }
}
