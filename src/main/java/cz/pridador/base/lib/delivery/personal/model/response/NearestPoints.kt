/*
 * Serializable wrapper for a list of GPS positions; the list is never null.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import cz.pridador.base.api.location.api.model.response.GpsPosition
import kotlinx.serialization.Serializable

@Serializable
data class NearestPoints(
    val points: List<GpsPosition>,
)
