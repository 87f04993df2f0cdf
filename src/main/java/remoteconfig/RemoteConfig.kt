package remoteconfig

import kotlinx.coroutines.flow.Flow

/**
 * Values that the server side sets for the app (switches, numbers, texts), read by key. A key that
 * was never fetched answers with the app's default for it.
 */
interface RemoteConfig {

    fun getBoolean(key: String): Boolean

    fun getLong(key: String): Long

    fun getString(key: String): String

    /** The value of [key] read as a list of strings, or null when it holds none. */
    fun getStringList(key: String): List<String>?

    /** Whether the switch [key] is on. */
    fun isEnabled(key: String): Boolean = getBoolean(key)

    /** The switch [key] now and after each fetch that changes it. */
    fun observeFlag(key: String): Flow<Boolean>

    /** The text value of [key] now and after each fetch that changes it. */
    fun observeString(key: String): Flow<String>
}
