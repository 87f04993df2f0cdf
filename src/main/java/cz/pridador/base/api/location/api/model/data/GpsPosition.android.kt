/*
 * Measures the distance between two positions through Android's Location.distanceBetween.
 */
package cz.pridador.base.api.location.api.model.data

import android.location.Location

fun GpsPosition.distance(other: GpsPosition): Float {
    val results = FloatArray(3) // result[0] is distance between
    Location.distanceBetween(
        latitude,
        longitude,
        other.latitude,
        other.longitude,
        results
    )
    // Only the first slot is read; Android fills it with meters.
    return results[0]
}
