/*
 * Domain model of one place, built from the response type of the same name.
 */
package cz.pridador.base.lib.box2box.model.place.model

import cz.pridador.base.lib.box2box.model.place.response.Box2BoxPlace as Box2BoxPlaceResponse

data class Box2BoxPlace(
    val id: Int,
    val name: String,
    val street: String,
    val city: String,
    val zip: String,
    val imageUrl: String
) {

    /**
     * Maps response fields one to one, except that zipCode becomes zip and iconUrl becomes
     * imageUrl.
     */
    constructor(response: Box2BoxPlaceResponse) : this(
        id = response.id,
        name = response.name,
        street = response.street,
        city = response.city,
        zip = response.zipCode,
        imageUrl = response.iconUrl
    )
}
