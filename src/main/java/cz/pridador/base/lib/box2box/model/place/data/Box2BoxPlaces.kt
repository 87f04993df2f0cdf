/*
 * Turns either of two place-list responses into one SelfEntity that holds a Descriptor and the
 * mapped places, so callers can treat both sources the same way.
 */
package cz.pridador.base.lib.box2box.model.place.data

import cz.pridador.base.lib.box2box.model.place.response.Box2BoxLastPlaces
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

class Box2BoxPlaces(
  override val self: Descriptor,
  val places: List<Box2BoxPlace>
) : SelfEntity {
  constructor(response: cz.pridador.base.lib.box2box.model.place.response.Box2BoxPlaces) : this(
    self = Descriptor.toData(response.self),
    places = response.value.map { Box2BoxPlace(it) }
  )
  /**
   * A last-places response keeps its entries under branches rather than value. Each entry is still
   * converted through the response-based Box2BoxPlace constructor.
   */
  constructor(response: Box2BoxLastPlaces) : this(
    self = Descriptor.toData(response.self),
    places = response.branches.map { Box2BoxPlace(it) }
  )
}
