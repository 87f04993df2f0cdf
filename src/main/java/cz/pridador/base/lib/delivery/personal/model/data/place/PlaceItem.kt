/*
 * Groups the favorite places and the keyed place list, each with an optional title, together with
 * an optional detail place and info message.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

import app.cache.KeyedItemList
import app.resource.LocalizedText

data class PlaceItem(
    val favoriteTitle: LocalizedText?,
    val favoritePlaces: List<Place>,
    val placesTitle: LocalizedText?,
    val places: KeyedItemList<Place>,
    val detailPlace: Place?,
    val infoMessage: String?
)
