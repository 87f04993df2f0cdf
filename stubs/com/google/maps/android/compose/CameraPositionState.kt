// Stand-in for maps-compose (Google Maps drawn in Compose; the registry does not serve it, and the map tiles come from
// an outside service). The camera state keeps the position that the app sets; moving
// the camera of a map that is not there does nothing.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)

    /** Animates the camera of the map; there is no map, so the position stays as it is. */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
    }
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }
