package app.fcm

import preferences.PreferenceStore

/**
 * Push token registration; members are the ones app.notification.push.FcmTokenRegistrar overrides.
 */
interface FcmProvider {

    fun getSettings(): PreferenceStore

    suspend fun registerToken(login: String?, token: String?): Boolean
}
