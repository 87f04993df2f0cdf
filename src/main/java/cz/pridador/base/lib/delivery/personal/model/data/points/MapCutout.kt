/*
 * A map area given by its top-right and bottom-left GPS corners and an integer zoom.
 */
package cz.pridador.base.lib.delivery.personal.model.data.points

import cz.pridador.base.api.location.api.model.data.GpsPosition

data class MapCutout(
    val topRightPosition: GpsPosition,
    val leftBottomPosition: GpsPosition,
    val zoomLevel: Int,
)
