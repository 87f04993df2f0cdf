/*
 * Holds search results built from a Search response, keeping the order of its pickup places and
 * suggestions.
 */
package cz.pridador.base.lib.delivery.personal.model.data.search

import appaction.toAppAction
import cz.pridador.base.lib.delivery.personal.model.response.Search
import cz.pridador.base.utils.action.model.data.AppAction

data class SearchResults(
    val places: List<PlaceSearchResult>,
    val suggest: List<AddressSearchResult>,
    val nearestPoints: AppAction
) {
    /**
     * Wraps each pickup place and suggestion one to one, and maps nearest points through
     * toAppAction.
     */
    constructor(search: Search) : this(
        places = search.pickupPlaces.map {
            PlaceSearchResult(it)
        },
        suggest = search.suggest.map {
            AddressSearchResult(it)
        },
        nearestPoints = search.nearestPoints.toAppAction()
    )
}
