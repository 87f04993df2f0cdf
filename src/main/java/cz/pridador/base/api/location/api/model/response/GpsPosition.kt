/*
 * Serializable pair of latitude and longitude doubles, with no range checking.
 */
package cz.pridador.base.api.location.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class GpsPosition(
    val latitude: Double,
    val longitude: Double,
)
