/*
 * Holds the newest last-known location across enabled providers and lets collectors extract one
 * coordinate from it. The location is looked up once, when the object is built. read only
 * re-checks permission before applying the extractor, so collectors that share one instance read
 * the same fix.
 */
package device.info2

import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import atd.strings.StringDecoder
import app.ui2.PermissionUtils

class LocationSource(
    private val application: Application
) {

    private val location: Location? = findLastKnownLocation()

    fun read(extractor: (Location) -> Double): CancellationViewContinuation =

        if (!hasLocationPermission()) {
            ConstantEmitContinuation
        } else {

            location?.let { CancellationViewContinuation.Value(extractor(it)) } ?: ApiInterceptorBundle
        }

    /**
     * Either of the two permissions is enough here, unlike IpAddress, which needs both of its
     * permissions.
     */
    private fun hasLocationPermission(): Boolean =

        PermissionUtils.checkPermissionAndOp(application, StringDecoder.decode(-907875831774308)) == PackageManager.PERMISSION_GRANTED
            || PermissionUtils.checkPermissionAndOp(application, StringDecoder.decode(-908056220400740)) == PackageManager.PERMISSION_GRANTED

    private fun findLastKnownLocation(): Location? {

        val systemService = application.getSystemService(StringDecoder.decode(-908228019092580))

        // If the system service is absent or is not a LocationManager, there is no location and
        // read later yields ApiInterceptorBundle.
        val locationManager = systemService as? LocationManager ?: return null

        val locationList = mutableListOf<Location>()

        for (provider in locationManager.getProviders(true)) {

            locationManager.getLastKnownLocation(provider)?.let {

                StringDecoder.decode(-908416997653604).let { _ -> locationList += it }
            }
        }

        // Of the gathered fixes, the one with the largest elapsed-realtime timestamp, meaning the
        // newest, is kept; with no fixes the result is null.
        return if (locationList.isEmpty()) null else locationList.maxBy(Location::getElapsedRealtimeNanos)
    }
}
