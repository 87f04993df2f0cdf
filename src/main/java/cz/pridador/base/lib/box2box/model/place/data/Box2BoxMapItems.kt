/*
 * Map content: a list of places, plus user and camera positions as OneShotEvents whose contents
 * default to null.
 */
package cz.pridador.base.lib.box2box.model.place.data

import app.mvi.OneShotEvent

data class Box2BoxMapItems(
  val places: List<Box2BoxPlace> = emptyList(),
  val userPosition: OneShotEvent<*> = OneShotEvent(null),
  val cameraPosition: OneShotEvent<*> = OneShotEvent(null)
)
