/*
 * Groups one search's output: an optional near place, delivery places, address suggestions and a
 * required nearest-points action.
 */
package cz.pridador.base.lib.delivery.personal.model.data.search

import cz.pridador.base.utils.action.model.data.AppAction

data class SearchResult(
    val nearPlace: NearPlace?,
    val deliveryPlaces: List<PlaceSearchResult>,
    val suggestPlaces: List<AddressSearchResultText>,
    val nearestPoints: AppAction
)
