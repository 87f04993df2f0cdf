// Stand-in for maps-compose (Google Maps drawn in Compose; the registry does not serve it, and the map tiles come from
// an outside service). The map draws a plain empty box in its place: no tiles, no markers, and it never reports
// that the map has loaded, so nothing waits on a camera that is not there.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapLoaded: () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(),
    mapColorScheme: ComposeMapColorScheme = ComposeMapColorScheme.FOLLOW_SYSTEM,
    content: @Composable () -> Unit = {},
) {
    // The content places markers and shapes on the map; with no map there is nothing to place them on.
    Box(modifier = modifier)
}
