/*
 * Forwards each search text change unchanged to PlaceViewModel as an OnSearchChanged intent.
 */
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.place.Box2BoxPlaceIntent
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel

class SearchChangedHandler(
    val viewModel: PlaceViewModel,
) : (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.onIntent(Box2BoxPlaceIntent.OnSearchChanged(text))
    }
}
