/*
 * Holds the screen state for the delivery places list. It combines visibility flags, paging, the
 * current place item, a one-shot scroll event and the bottom sheet's places state into one MVI
 * response.
 */
package personal.delivery.places

import app.mvi.OneShotEvent
import app.mvi.Response
import cz.pridador.base.lib.delivery.personal.model.data.PlacesState
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceItem

data class QuaviDexPlacesViewState(
    val progressVisible: Boolean,
    val errorVisible: Boolean,
    val noItemsVisible: Boolean,
    val hasNext: Boolean,
    val placesItems : PlaceItem?,
    val scrolledPosition: OneShotEvent<*>?,
    val listBottomSheetState: PlacesState
) : Response
