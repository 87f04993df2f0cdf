/*
 * Holds two separate result lists: places and GpsAddress entries.
 */
package cz.pridador.base.lib.box2box.model.place.data

import cz.pridador.base.api.location.api.model.data.GpsAddress

data class Box2BoxPlaceSearchItems(
  val places: List<Box2BoxPlace>,
  val addresses: List<GpsAddress>
)
