/*
 * Serializable response that pairs a self descriptor with a list of places, so it can be handled
 * as a SelfEntity.
 */
package cz.pridador.base.lib.box2box.model.place.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization uses the property name as the key, so this list is read and written under
 * "branches".
 */
@Serializable
class Box2BoxLastPlaces(
    override val self: Descriptor,
    val branches: List<Box2BoxPlace>
) : SelfEntity
