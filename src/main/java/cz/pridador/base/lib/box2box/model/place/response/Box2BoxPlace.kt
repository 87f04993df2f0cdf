/*
 * Serializable record of one place: an id, an enabled flag, a name, address fields and an icon
 * URL; both place-list responses use it as their element type.
 */
package cz.pridador.base.lib.box2box.model.place.response

import kotlinx.serialization.Serializable

/**
 * Only latitude and longitude are nullable, so a place may be decoded without coordinates.
 */
@Serializable
class Box2BoxPlace(
    val id: Int,
    val isEnabled: Boolean,
    val name: String,
    val street: String,
    val city: String,
    val zipCode: String,
    val iconUrl: String,
    val latitude: Double?,
    val longitude: Double?
)
