/*
 * Holds one page of pickup places with optional favourites and an info message, built from the
 * response model by wrapping each entry in a Place.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

data class Places(
    val places: List<Place>,
    val favoritePlaces: List<Place>?,
    val hasMore: Boolean,
    val infoMessage: String?,
) {

    /**
     * hasMore is true only when paging has a next value; a null paging is treated as the last
     * page.
     */
    constructor(places: cz.pridador.base.lib.delivery.personal.model.response.Places) : this(
        places = places.pickupPlaces.value.map { Place(it) },
        favoritePlaces = places.favoritePlaces.map { Place(it) },
        hasMore = places.pickupPlaces.paging?.next != null,
        infoMessage = places.infoMessage,
    )
}
