/*
 * Describes a circle by its centre position and a Double radius.
 */
package cz.pridador.base.api.location.api.model.data

data class MapCircle(val centre: GpsPosition, val radius: Double)
