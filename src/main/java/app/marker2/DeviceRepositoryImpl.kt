package app.marker2

import android.os.Build
import app.bottombar.KoinServiceProvider
import app.cache.BuildChecks
import app.di.services.AppServiceProvider
import kotlin.lazy
import app.permission.AppProvider
import app.session.UserSession
import app.system.SystemServiceProvider

internal class DeviceRepositoryImpl(
    val configurationProvider: UserSession,
    val systemServiceProvider: SystemServiceProvider,
    val primaryPrefs: KoinServiceProvider,
    val secondaryPrefs: KoinServiceProvider,
    val tertiaryPrefs: KoinServiceProvider,
    val environment: AppServiceProvider,
    val appProvider: AppProvider
) : Tagged {
    /**
     * Loaded once on first access, then reused.
     */
    val secureId = lazy { loadSecureId() }

    private fun loadSecureId(): String? {
        return systemServiceProvider.secureId()
    }

    /**
     * Recomputed on every read. getSerial can throw SecurityException; that, a null result through
     * the !!, or any other exception yields "unknown".
     */
    val serialNumber: String
        get() = try {
            if (BuildChecks.isBeforeOreo()) {
                Build.SERIAL
            } else {
                Build.getSerial()
            }!!
        } catch (_: Exception) {
            "unknown"
        }
}
