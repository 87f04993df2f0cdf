/*
 * Wraps the decoded list of map points in one serializable response.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class Points(
    val points: List<Point>,
)
