/*
 * Wraps SharedPreferences with typed getters that return null for absent keys and setters that
 * write through apply. observe snapshots the key's current value and registers a
 * PreferenceChangeListener that shares that snapshot. It returns a handle built from prefs and the
 * listener.
 */
package preferences

import android.content.SharedPreferences
import preferences.PreferenceListenerHandle
import kotlin.jvm.internal.Ref

class PreferenceStore constructor(val prefs: SharedPreferences) {

    fun clear(): Unit {
        val edit: SharedPreferences.Editor = prefs.edit()!!
        // Removes every key present when clear starts in one editor, so a single apply commits all
        // the removals together.
        for (key in prefs.all.keys) {
            edit.remove(key)
        }
        edit.apply()
    }

    fun getBoolean(key: String): Boolean? {
        // contains is checked first so that an absent key yields null rather than false. getInt
        // and getString follow the same pattern.
        return if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    }

    fun getInt(key: String): Int? {
        return if (prefs.contains(key)) prefs.getInt(key, 0) else null
    }

    /**
     * Unlike the other getters, this returns the given default for an absent key instead of null.
     */
    fun getLong(default: Long, key: String): Long {
        return prefs.getLong(key, default)
    }

    fun getString(key: String): String? {
        return if (prefs.contains(key)) prefs.getString(key, "") else null
    }

    fun putBoolean(key: String, value: Boolean): Unit {
        // apply updates memory at once and writes to disk in the background, reporting no failure.
        val edit: SharedPreferences.Editor? = prefs.edit()!!.putBoolean(key, value)
        edit!!.apply()
    }

    fun putInt(value: Int, key: String): Unit {
        val edit: SharedPreferences.Editor? = prefs.edit()!!.putInt(key, value)
        edit!!.apply()
    }

    fun putLong(value: Long, key: String): Unit {
        val edit: SharedPreferences.Editor? = prefs.edit()!!.putLong(key, value)
        edit!!.apply()
    }

    fun putString(key: String, value: String): Unit {
        val edit: SharedPreferences.Editor? = prefs.edit()!!.putString(key, value)
        edit!!.apply()
    }

    fun remove(key: String): Unit {
        val edit: SharedPreferences.Editor = prefs.edit().remove(key)!!
        edit.apply()
    }

    fun observe(onChange: () -> Unit, key: String): PreferenceListenerHandle {
        val lastValue = Ref.ObjectRef<Any?>()
        lastValue.element = prefs.getAll().get(key)
        val listener = PreferenceChangeListener(key, this, lastValue, onChange)
        // SharedPreferences holds its listeners weakly, so callbacks stop once no strong reference
        // to the listener remains.
        prefs.registerOnSharedPreferenceChangeListener(listener)

        return PreferenceListenerHandle(prefs, listener)
    }
}
