/*
 * A place model built from the response Box2BoxPlace by its secondary constructor, which copies
 * most fields one-to-one and maps zipCode to zip and iconUrl to imageUrl.
 */
package cz.pridador.base.lib.box2box.model.place.data

import cz.pridador.base.api.location.api.model.data.GpsPosition

data class Box2BoxPlace(
  val id: Int,
  val isEnabled: Boolean,
  val name: String,
  val street: String,
  val city: String,
  val zip: String,
  val imageUrl: String,
  val position: GpsPosition?
) {
  constructor(response: cz.pridador.base.lib.box2box.model.place.response.Box2BoxPlace) : this(
    id = response.id,
    isEnabled = response.isEnabled,
    name = response.name,
    street = response.street,
    city = response.city,
    zip = response.zipCode,
    imageUrl = response.iconUrl,
    position = if (response.latitude != null && response.longitude != null) {
      // The position is built only when both latitude and longitude are non-null. If either is
      // missing, the place gets no position at all.
      GpsPosition(response.latitude, response.longitude)
    } else {
      null
    }
  )
}
