// Stand-in for maps-compose (Google Maps drawn in Compose; the registry does not serve it, and the map tiles come from
// an outside service). The map's controls and gestures, kept as the app sets them.
package com.google.maps.android.compose

class MapUiSettings(
    val compassEnabled: Boolean = true,
    val indoorLevelPickerEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
)
