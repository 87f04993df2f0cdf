/*
 * Calls onChange when the watched key gets a value that differs from the holder shared with
 * PreferenceStore.observe.
 */
package preferences

import android.content.SharedPreferences
import kotlin.jvm.internal.Ref

class PreferenceChangeListener(val key: String, val preferenceStore: PreferenceStore, val lastValue: Ref.ObjectRef<Any?>, val onChange: Function0<Unit>) : android.content.SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key != this.key) return

        val newValue = preferenceStore.prefs.getAll().get(this.key)
        if (lastValue.element == newValue) return

        onChange()
        // Updated only after onChange returns, so a throwing callback leaves the old value in
        // place.
        lastValue.element = newValue
    }
}
