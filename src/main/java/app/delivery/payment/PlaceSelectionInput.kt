/*
 * Bundles the chosen place, an optional item inside it and whether the lower box is selected.
 */
package app.delivery.payment

import cz.pridador.base.lib.delivery.personal.model.data.place.Place
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceItem

/**
 * Input data for place selection.
 */
data class PlaceSelectionInput(
    val place: Place,
    val placeItem: PlaceItem?,
    val isLowerBoxSelected: Boolean
) {
    /**
     * The text begins with Input, not with the class name.
     */
    override fun toString(): String =
        "Input(place=$place, placeItem=$placeItem, isLowerBoxSelected=$isLowerBoxSelected)"
}
