/*
 * Turns a tap on a map place into an OnMapPlaceClicked intent, sent to PlaceViewModel with the
 * clicked place.
 */
package app.box2box.ui

import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace
import cz.pridador.base.lib.box2box.viewmodel.place.Box2BoxPlaceIntent
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel

class MapPlaceClickHandler(
    val viewModel: PlaceViewModel,
) : (Box2BoxPlace) -> Unit {

    override fun invoke(clickedPlace: Box2BoxPlace) {
        viewModel.onIntent(Box2BoxPlaceIntent.OnMapPlaceClicked(clickedPlace))
    }
}
