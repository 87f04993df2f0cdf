/*
 * Pages through places by cursor: each fetch calls endpoint with the cursor and maps the
 * response's pickup places to Place items via valuesTransformer.
 */
package cz.pridador.base.lib.delivery.personal.model.data

import cz.pridador.base.lib.delivery.personal.model.data.place.Place
import cz.pridador.base.lib.delivery.personal.model.response.Places
import cz.pridador.base.utils.action.model.data.Pagination

/**
 * The cast in the endpoint lambda throws ClassCastException unless the page passed in is a
 * PlacesPagination.
 */
class PlacesPagination(
    private val endpoint: suspend (String) -> Places,
    favorites: List<Place>? = emptyList(),
    infoMessage: String? = null,
) : Pagination.AppPageWithItem<cz.pridador.base.lib.delivery.personal.model.response.Place, Place>(
    endpoint = { page, cursor ->
        val result = endpoint(cursor)
        page as PlacesPagination
        page.favorites = result.favoritePlaces.map { Place(it) }
        page.infoMessage = result.infoMessage
        result.pickupPlaces
    },
    valuesTransformer = ::Place,
) {

    // Replaced with the latest response's favorites on each fetch, so the constructor value holds
    // only until the first fetch.
    var favorites: List<Place>? = favorites

    // Like favorites, this is overwritten by every fetch.
    var infoMessage: String? = infoMessage
}
