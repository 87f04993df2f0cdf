package app.delivery.location

import cz.pridador.base.api.location.api.model.data.GpsPosition
import kotlinx.coroutines.CoroutineScope
import app.util3.ConfigUpdateStreamHandler

// Fills the nearest point's form with the given position.
internal fun nearestPointTask(
    handler: ConfigUpdateStreamHandler,
    params: AddressParams,
    position: GpsPosition,
): suspend CoroutineScope.() -> Any? = {
    handler.gpsFormFiller.fillFormWithGps(ActionParams(params.nearestPoint, position))
}

// Loads the places around the given position.
internal fun placesTask(
    handler: ConfigUpdateStreamHandler,
    params: AddressParams,
    position: GpsPosition,
): suspend CoroutineScope.() -> Any? = {
    handler.placesLoader.loadPlaces(params.placeParameter.copy(gpsPosition = position))
}
