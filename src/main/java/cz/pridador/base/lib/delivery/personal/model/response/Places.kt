/*
 * Serializable response pairing one paginated page of pickup places with an unpaged favorites list
 * and a nullable info message.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import cz.pridador.base.utils.action.model.response.Pagination
import kotlinx.serialization.Serializable

@Serializable
data class Places(
    val pickupPlaces: Pagination.AppPage<Place>,
    val favoritePlaces: List<Place>,
    val infoMessage: String?
)
