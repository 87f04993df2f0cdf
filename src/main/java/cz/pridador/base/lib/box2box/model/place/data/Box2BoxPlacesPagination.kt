/*
 * Carries one page of Box2BoxPlace results with a flag for further pages.
 */
package cz.pridador.base.lib.box2box.model.place.data

data class Box2BoxPlacesPagination(
    val places: List<Box2BoxPlace>,
    val hasNext: Boolean,
)
