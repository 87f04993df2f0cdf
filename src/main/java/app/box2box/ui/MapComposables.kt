/*
 * Draws a map of places with clustered markers and keeps the camera in step with a position
 * carried by the map items. MapView wraps each place as a cluster item, fixes the gesture settings
 * and theme styling, and sets the starting camera from the items. After the map reports it has
 * loaded, later position changes move the camera. Marker drawing is handed to BoxMapContent, which
 * shares the same camera state. ActivityEffect finds the hosting FragmentActivity and starts a
 * view model's deliveryStateCollector with it.
 */
package app.box2box.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxMapItems
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace
import contextutils.ContextUtils
import cz.pridador.base.api.location.api.model.data.PositionWithZoom
import cz.pridador.eshop.R
import app.mvi.BaseViewModel

@Composable
internal fun MapView(
    items: Box2BoxMapItems?,
    paddingValues: PaddingValues,
    borderColor: Int,
    selectedMarkerColors: Int,
    onClusterClick: (Box2BoxClusterItem) -> Unit,
    onPlaceClick: (Box2BoxPlace) -> Unit,
) {
    // Keyed on the places, so the cluster items are rebuilt whenever the places change.
    val clusterItems = remember(items?.places) {
        // When items or places is null the result is null rather than an empty list, and
        // BoxMapContent receives it as is.
        items?.places?.map { Box2BoxClusterItem(it) }
    }

    // No keys, so the settings are built once and turn off rotation, tilt, compass, toolbar and
    // zoom buttons.
    val uiSettings = remember {
        MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
        )
    }

    // The camera follows the items' position only once the map has finished loading
    var isMapLoaded by remember { mutableStateOf(false) }

    // This block runs only when the state is first created, so later positions reach the camera
    // only through the effect below. The value is cast to PositionWithZoom, and any other type
    // throws ClassCastException.
    val cameraEvents = rememberCameraPositionState {
        items?.cameraPosition?.value?.let { position = (it as PositionWithZoom).toCameraPosition() }
    }
    // Before loading, the effect is not composed. Once isMapLoaded turns true, it runs with the
    // current position and then again each time that value changes.
    if (isMapLoaded) {
        LaunchedEffect(items?.cameraPosition?.value) {
            items?.cameraPosition?.value?.let { cameraEvents.changeCameraPosition(it) }
        }
    }

    // This is read on every composition, but the remembered style below only uses its first value.
    val isDarkTheme = isSystemInDarkTheme()

    val context = LocalContext.current
    // Keyed on nothing, so the raw dark style is picked from the theme at first composition. A
    // later theme switch changes mapColorScheme but not mapStyleOptions.
    val mapProperties = remember {
        MapProperties(
            mapStyleOptions = if (isDarkTheme) {
                MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.map_dark_style
                )
            } else null,
        )
    }
    // contentPadding keeps map controls and camera centring clear of the surrounding UI.
    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraEvents,
        properties = mapProperties,
        uiSettings = uiSettings,
        onMapLoaded = { isMapLoaded = true },
        contentPadding = paddingValues,
        mapColorScheme = if (isDarkTheme) ComposeMapColorScheme.DARK else ComposeMapColorScheme.LIGHT,
    ) {
        BoxMapContent(
            items = items,
            clusterItems = clusterItems,
            borderColor = borderColor,
            selectedMarkerColors = selectedMarkerColors,
            onClusterClick = onClusterClick,
            cameraPositionState = cameraEvents,
            onPlaceClick = onPlaceClick,
            isDarkTheme = isDarkTheme,
        )
    }
}

@Composable
private fun ActivityEffect(
    viewModel: BaseViewModel<*>,
) {
    // If the context does not lead to a FragmentActivity, the function returns early and no
    // collection starts.
    val context = ContextUtils.findActivity(LocalContext.current) as? FragmentActivity ?: return
    // Keyed on viewModel, so collection restarts for a different view model and is cancelled when
    // ActivityEffect leaves the composition.
    LaunchedEffect(viewModel) {
        viewModel.deliveryStateCollector(context)
    }
}
