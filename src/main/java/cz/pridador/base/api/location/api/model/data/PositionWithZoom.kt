/*
 * Pairs a position with a zoom level that may be null.
 */
package cz.pridador.base.api.location.api.model.data

data class PositionWithZoom(val gpsPosition: GpsPosition, val zoomLevel: Float?)
