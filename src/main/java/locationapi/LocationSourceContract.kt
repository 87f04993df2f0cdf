package locationapi

import android.location.Location

/**
 * The device's last known location (location.LocationSource); GpsPositionUseCase asks it for the
 * current position, with an optional timeout.
 */
interface LocationSourceContract {
    /** The last known location, or null when none is known or it cannot be asked for. */
    suspend fun requestLastLocation(): Location?
}
