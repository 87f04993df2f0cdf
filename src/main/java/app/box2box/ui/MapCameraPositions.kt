package app.box2box.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import cz.pridador.base.api.location.api.model.data.PositionWithZoom

/** Zoom used when a position comes without one, as the box map's camera effect uses. */
private const val DEFAULT_ZOOM = 15.0f

/** The camera position looking at this position, at its zoom or the default one. */
internal fun PositionWithZoom.toCameraPosition(): CameraPosition =
    CameraPosition.fromLatLngZoom(LatLng(gpsPosition.latitude, gpsPosition.longitude), zoomLevel ?: DEFAULT_ZOOM)

/**
 * Moves the camera to [position] (its zoom, or the default one), with Int.MAX_VALUE as the
 * animation's duration argument, as the box map's camera effect does.
 */
internal suspend fun CameraPositionState.changeCameraPosition(position: Any) {
    val target = position as PositionWithZoom
    val latLng = LatLng(target.gpsPosition.latitude, target.gpsPosition.longitude)
    animate(CameraUpdateFactory.newLatLngZoom(latLng, target.zoomLevel ?: DEFAULT_ZOOM), Int.MAX_VALUE)
}
