/*
 * Builds an Android RadialGradient from a packed center and a color list, and filters news
 * notifications down to those that may be shown. The gradient path validates the colors, counts
 * the transparent ones and derives matching color and stop arrays. The notification chain sorts by
 * uniqueId and then keeps entries that target this device's platform, have not been shown yet and
 * have every remote config flag on.
 */
package app.ui2

import android.graphics.RadialGradient
import remoteconfig.RemoteConfig
import cz.pridador.base.api.setup.api.model.data.NewsInfoSettings
import cz.pridador.base.api.setup.api.model.data.NewsInfo
import app.device.DeviceInfoProvider
import gradient.checkColorStops
import gradient.countTransparentColors
import gradient.toColorArray
import gradient.toStopArray
import gradient.toAndroidTileMode

// The center is packed as two float bit patterns: x in the high, y in the low 32 bits
fun createRadialGradient(
    screenCenter: Long,
    radius: Float,
    colors: List<Int>
): RadialGradient {
    // No explicit stops are given, so the positions come from toStopArray's handling of null.
    checkColorStops(colors, null)
    val transparentColorCount = countTransparentColors(colors)
    return RadialGradient(
        Float.fromBits((screenCenter shr 32).toInt()),
        Float.fromBits((screenCenter and 0xffffffffL).toInt()),
        radius,
        toColorArray(transparentColorCount, colors),
        toStopArray(null, transparentColorCount, colors),
        toAndroidTileMode(0)
    )
}

internal inline fun Iterable<NewsInfo>.getAvailableNotifications(
    deviceProvider: DeviceInfoProvider,
    settings: NewsInfoSettings,
    remoteConfiguration: RemoteConfig,
): List<NewsInfo> = sortedWith(compareBy { it.uniqueId })
    .filter { deviceProvider.buildDevice().platform in it.targetPlatforms }
    .filter { it.uniqueId !in settings.shown }
    .filter { notification ->
        notification.remoteConfig.all { remoteConfiguration.getBoolean(it) }
    }
