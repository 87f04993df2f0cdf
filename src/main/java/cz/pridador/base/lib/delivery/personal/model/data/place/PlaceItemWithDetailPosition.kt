/*
 * Pairs a PlaceItem with a nullable detail position and has no logic.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

class PlaceItemWithDetailPosition(
    val placeItem: PlaceItem,
    val detailPosition: Int?
)
