package app.system

import app.bridge.AppContextHolder

/**
 * Reaches the platform services through the application context and gives the device's secure id
 * (null when it is not available).
 */
interface SystemServiceProvider {
    val appContext: AppContextHolder

    fun secureId(): String?
}
