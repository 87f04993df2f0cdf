/*
 * Serializable response that pairs a self descriptor with places held under the key "value", where
 * Box2BoxLastPlaces uses "branches".
 */
package cz.pridador.base.lib.box2box.model.place.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class Box2BoxPlaces(
    override val self: Descriptor,
    val value: List<Box2BoxPlace>
) : SelfEntity
