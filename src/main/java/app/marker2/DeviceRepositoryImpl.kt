/*
 * Supplies device identifiers to DeviceRepository callers: a secure id taken from the
 * SystemServiceProvider and cached after the first read, and a hardware serial number read from
 * Build on each call.
 */
package app.marker2

import android.os.Build
import app.cache.BuildChecks
import app.cache.Supplier2
import kotlin.lazy
import app.permission.AppProvider
import app.session.UserSession
import app.system.SystemServiceProvider

internal class DeviceRepositoryImpl(
    val screenInfo: UserSession,
    val contextHolder: SystemServiceProvider,
    val packageManager: Supplier2,
    val contentResolver: Supplier2,
    val nfcState: Supplier2,
    val deviceSettings: Supplier2,
    val installationRepository: AppProvider
) : DeviceRepository {
    /**
     * Kotlin's default lazy is synchronized, so loadSecureId runs at most once even with
     * concurrent callers, and a null result is cached as well.
     */
    private val secureId = lazy { loadSecureId() }

    override fun getSecureId(): String? = secureId.value

    private fun loadSecureId(): String? {
        return contextHolder.secureId()
    }

    /**
     * Before Oreo Build.SERIAL is read, later Build.getSerial(); any exception, such as a
     * SecurityException or the NullPointerException from !! on a null value, yields "unknown".
     */
    override fun getSerialNumber(): String = try {
            if (BuildChecks.isBeforeOreo()) {
                Build.SERIAL
            } else {
                Build.getSerial()
            }!!
        } catch (_: Exception) {
            "unknown"
        }
}
