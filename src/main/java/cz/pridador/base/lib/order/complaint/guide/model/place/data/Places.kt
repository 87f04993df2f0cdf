/*
 * Holds one page of complaint places, split into favorite and regular lists, with their section
 * titles, a next-page flag and an optional info block.
 */
package cz.pridador.base.lib.order.complaint.guide.model.place.data

import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace
import cz.pridador.base.utils.text.format.model.data.Desc

data class Places(
    val favoritePlaces: List<ComplaintPlace>,
    val places: List<ComplaintPlace>,
    val hasNext: Boolean,
    val title: String,
    val favoritePlacesTitle: String,
    val placesTitle: String,
    val info: PlacesInfo?,
) {
    /**
     * Builds a page from separately supplied places and copies everything else from the
     * pagination, so favorites always come from the pagination and never from the places argument.
     */
    constructor(places: List<ComplaintPlace>, placesPagination: PlacesPagination) : this(
        favoritePlaces = placesPagination.favorites,
        places = places,
        hasNext = placesPagination.hasNext,
        title = placesPagination.title,
        favoritePlacesTitle = placesPagination.favoritePlacesTitle,
        placesTitle = placesPagination.placesTitle,
        // No info block when the pagination carries no info text
        info = placesPagination.infoText?.let { PlacesInfo(desc = Desc.NotFormattedText(it)) },
    )
}
