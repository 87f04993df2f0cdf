/*
 * Serializable latitude and longitude pair with midpoint, coordinate equality and conversion from
 * the response model.
 */
package cz.pridador.base.api.location.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class GpsPosition(val latitude: Double, val longitude: Double) {

    /**
     * Averages each coordinate on its own, e.g. latitudes 10 and 20 give 15.
     */
    fun center(other: GpsPosition): GpsPosition =
        GpsPosition(
            latitude = ((latitude + other.latitude) / 2),
            longitude = ((longitude + other.longitude) / 2)
        )

    // Compares coordinates with plain IEEE equality
    override fun equals(other: Any?): Boolean {
        val position = other as? GpsPosition
        return position != null && latitude == position.latitude && longitude == position.longitude
    }

    /**
     * Adds the latitude and longitude hashes into one value.
     */
    override fun hashCode(): Int = latitude.hashCode() + longitude.hashCode()

    /**
     * Copies latitude and longitude from the response-model GpsPosition.
     */
    constructor(gpsPosition: cz.pridador.base.api.location.api.model.response.GpsPosition) : this(gpsPosition.latitude, gpsPosition.longitude)
}
