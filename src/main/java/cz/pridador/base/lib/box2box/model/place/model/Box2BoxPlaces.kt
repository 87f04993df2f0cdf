/*
 * Converts the last-places response into a self-describing list of places.
 */
package cz.pridador.base.lib.box2box.model.place.model

import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.lib.box2box.model.place.response.Box2BoxLastPlaces

class Box2BoxPlaces(
    override val self: Descriptor,
    val places: List<Box2BoxPlace>,
) : SelfEntity {

    /**
     * Each response branch becomes a Box2BoxPlace through its response constructor, and the order
     * of the branches is kept.
     */
    constructor(response: Box2BoxLastPlaces) : this(
        self = Descriptor.toData(response.self),
        places = response.branches.map { Box2BoxPlace(it) }
    )
}
