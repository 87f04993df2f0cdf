/*
 * One page of places, with hasNext telling whether more pages follow.
 */
package cz.pridador.base.lib.box2box.model.place.model

data class Box2BoxPlacesPagination(
    val places: List<Box2BoxPlace>,
    val hasNext: Boolean,
)
