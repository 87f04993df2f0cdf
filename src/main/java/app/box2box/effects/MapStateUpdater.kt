package app.box2box.effects

import app.mvi.OneShotEvent
import app.ui2.mapValue
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.api.location.api.model.data.PositionWithZoom
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxMapItems

/**
 * Partial state update function for map coordinates.
 * Sets the user position and map center in the Box2Box screen state; a null position clears the map items.
 */
private class MapStateUpdater(
    private val position: GpsPosition?
) : (Box2BoxPlaceViewState) -> Box2BoxPlaceViewState {
    /**
     * Only the loaded value inside state is changed; searchState and the other fields keep their
     * values.
     */
    override fun invoke(state: Box2BoxPlaceViewState): Box2BoxPlaceViewState {
        return state.copy(
            state = state.state.mapValue { items ->
                items.copy(
                    mapItems = position?.let { gpsPosition ->
                        items.mapItems?.copy(
                            userPosition = OneShotEvent(gpsPosition),
                            cameraPosition = OneShotEvent(PositionWithZoom(gpsPosition, 15.0f))
                        ) ?: Box2BoxMapItems(
                            items.mapItems?.places.orEmpty(),
                            OneShotEvent(gpsPosition),
                            OneShotEvent(PositionWithZoom(gpsPosition, 15.0f))
                        )
                    }
                )
            }
        )
    }
}
