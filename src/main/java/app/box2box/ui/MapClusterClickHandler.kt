/*
 * Turns map cluster clicks into view model input: each call wraps the clicked position and zoom in
 * an OnMapClusterClicked intent for PlaceViewModel.
 */
package app.box2box.ui

import cz.pridador.base.api.location.api.model.data.PositionWithZoom
import cz.pridador.base.lib.box2box.viewmodel.place.Box2BoxPlaceIntent
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel

class MapClusterClickHandler(
    val viewModel: PlaceViewModel,
) : (PositionWithZoom) -> Unit {

    override fun invoke(positionWithZoom: PositionWithZoom) {
        viewModel.onIntent(
            Box2BoxPlaceIntent.OnMapClusterClicked(positionWithZoom)
        )
    }
}
