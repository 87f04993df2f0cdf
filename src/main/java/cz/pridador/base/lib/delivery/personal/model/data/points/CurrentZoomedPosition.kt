/*
 * Pairs a nullable current position-with-zoom with a nullable zoomed position and list state.
 */
package cz.pridador.base.lib.delivery.personal.model.data.points

import cz.pridador.base.api.location.api.model.data.PositionWithZoom

data class CurrentZoomedPosition(
    val currentPosition: PositionWithZoom?,
    val zoomedPosition: PositionZoomListState?,
)
