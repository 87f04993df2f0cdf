/*
 * Serializable search response holding pickup-place results, suggestions and an AppAction; all
 * three are required because none has a default.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class Search(
    val pickupPlaces: List<SearchResult>,
    val suggest: List<Suggest>,
    val nearestPoints: AppAction,
)
