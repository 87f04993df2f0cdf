/*
 * Gives the device's last known location as a suspend call. It returns null without any lookup
 * when the settings report Google services as unavailable.
 */
package location

import android.location.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.device2.DeviceSettings2
import locationapi.LocationSourceContract
import app.settings4.Callback

class LocationSource(
    private val locationProvider: DeviceSettings2,
    private val locationSettingsPersistence: Callback
) : LocationSourceContract {
    /**
     * Set once, from the persisted value read at construction.
     */
    val settingsState = MutableStateFlow(locationSettingsPersistence.getValue())

    override suspend fun requestLastLocation(): Location? {
        if (!locationProvider.settingsProvider.getSettings().isGoogleServicesAvailable()) return null

        // Turns the listener-based task into a suspension: the coroutine resumes with the success
        // value, or with null on failure, so a failed lookup never throws here.
        return suspendCancellableCoroutine { continuation ->
            val locationRequestTask = locationProvider.deviceProvider.lastLocation

            with(locationRequestTask) {
                addOnSuccessListener {
                    continuation.resume(it)
                }
                addOnFailureListener {
                    continuation.resume(null)
                }
            }
        }
    }
}
