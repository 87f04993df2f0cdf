/*
 * Describes what a pickup-place picker shows: either suggested favorite and other places, or the
 * places found for a typed query.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import app.cache.KeyedItemList

sealed class QuickOrderPickupPlacePickerState {
    /**
     * Declared on the base class so callers can read it without checking which state is active.
     */
    abstract val hasNext: Boolean

    data class Suggested(
        val favoritePlaces: KeyedItemList<*>,
        val pickupPlaces: KeyedItemList<*>,
        override val hasNext: Boolean
    ) : QuickOrderPickupPlacePickerState()

    data class Searching(
        val query: String,
        val places: KeyedItemList<*>,
        override val hasNext: Boolean
    ) : QuickOrderPickupPlacePickerState()
}
