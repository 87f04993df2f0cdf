/*
 * Reads display details from the Android resources of the environment's platform context, where
 * the platform must be an AndroidContext. Both version-gated properties return null on older
 * releases.
 */
package display

import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import compat.ContextHolder
import environment.AppEnvironment
import platform.AndroidContext
import app.cache.BuildChecks
import app.di.services.AppServiceProvider

class DisplayInfoProvider(
    val displayProvider: AppEnvironment,
    val serviceProvider: AppServiceProvider,
) : DisplayInfo {
    val isWideScreen: Boolean?
        get() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                return null
            }
            val configuration: Configuration =
                (displayProvider.platform as AndroidContext).context.resources.configuration
            return ContextHolder.debugInfo(configuration) > 0
        }

    val displayMetrics2: DisplayMetrics
        get() = (displayProvider.platform as AndroidContext).context.resources.displayMetrics

    val density: Float?
        get() {
            if (!BuildChecks.isBeforeNougat()) {
                // This is the current density divided by the device's stable density; for example,
                // 480 over 420 gives about 1.14.
                return displayMetrics2.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE
            }
            return null
        }
}
