// Stand-in for Firebase Remote Config (server-set app settings, an outside service that the registry does not serve).
// Nothing is fetched: every read answers with the default that the app set through setDefaultsAsync, or with the
// type's empty value when the app set none.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class FirebaseRemoteConfig private constructor() {

    private val defaults = ConcurrentHashMap<String, String>()
    private val updateListeners = CopyOnWriteArraySet<ConfigUpdateListener>()

    @Volatile
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /** What is known about fetching: nothing was ever fetched. */
    val info: FirebaseRemoteConfigInfo
        get() = Info(settings)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        for ((key, value) in defaults) {
            this.defaults[key] = if (value is ByteArray) String(value, Charsets.UTF_8) else value.toString()
        }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** The service is not reached; the fetch finishes without new values. */
    fun fetch(): Task<Void?> = Tasks.forResult(null)

    /** As [fetch]; the interval that allows a new fetch does not matter when the service is not reached. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> = Tasks.forResult(null)

    /** No fetched values are waiting, so nothing new becomes active. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean {
        val value = defaults[key]?.trim()?.lowercase() ?: return DEFAULT_VALUE_FOR_BOOLEAN
        return when (value) {
            "1", "true", "t", "yes", "y", "on" -> true
            else -> false
        }
    }

    fun getLong(key: String): Long {
        val value = defaults[key]?.trim() ?: return DEFAULT_VALUE_FOR_LONG
        return value.toLongOrNull() ?: value.toDoubleOrNull()?.toLong() ?: DEFAULT_VALUE_FOR_LONG
    }

    fun getDouble(key: String): Double = defaults[key]?.trim()?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    /** Keeps the listener; with no service there are never updates to tell it about. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        updateListeners.add(listener)
        return ConfigUpdateListenerRegistration { updateListeners.remove(listener) }
    }

    private class Info(override val configSettings: FirebaseRemoteConfigSettings) : FirebaseRemoteConfigInfo {
        override val fetchTimeMillis: Long get() = -1L
        override val lastFetchStatus: Int get() = LAST_FETCH_STATUS_NO_FETCH_YET
    }

    companion object {
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        const val LAST_FETCH_STATUS_FAILURE = 1
        const val LAST_FETCH_STATUS_THROTTLED = 2

        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
