/*
 * Turns a pickup-place list response into app data, mapping both the favorite places and the other
 * places to QuickOrderPickupPlace.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderPickupPlaceList
import app.inappmessaging.CoreUtils

data class QuickOrderPickupPlaceListSearch(
    val favoritePlaces: List<QuickOrderPickupPlace>,
    val pickupPlaces: QuickOrderPickupPlaceListOtherPlaces
) {
    /**
     * nextPage stays null when paging or its next link is missing; otherwise the link is converted
     * with CoreUtils.toAppAction and only that action's form is kept.
     */
    constructor(response: QuickOrderPickupPlaceList) : this(
        favoritePlaces = response.favoritePlaces.value.map { QuickOrderPickupPlace(it) },
        pickupPlaces = QuickOrderPickupPlaceListOtherPlaces(
            nextPage = response.pickupPlaces.paging?.next?.let { CoreUtils.toAppAction(it).form },
            value = response.pickupPlaces.value.map { QuickOrderPickupPlace(it) }
        )
    )
}
