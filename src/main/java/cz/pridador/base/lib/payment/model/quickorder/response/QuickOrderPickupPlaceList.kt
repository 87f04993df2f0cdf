/*
 * Decodes two paged lists of the same pickup-place type together: one for all places and one for
 * favorites.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import cz.pridador.base.utils.action.model.response.Pagination
import kotlinx.serialization.Serializable

@Serializable
class QuickOrderPickupPlaceList(
    val pickupPlaces: Pagination.AppPage<QuickOrderPickupPlace>,
    val favoritePlaces: Pagination.AppPage<QuickOrderPickupPlace>,
)
