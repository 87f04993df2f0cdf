/*
 * Pairs a Place with a nullable detail position and has no logic.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

class PlaceDetailWithPosition(
    val place: Place,
    val detailPosition: Int?
)
