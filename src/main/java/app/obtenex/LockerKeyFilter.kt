/*
 * Acts as a collector placed in front of a downstream collector. Depending on the kind fixed at
 * construction, it either forwards only values whose key field equals expectedKey or maps each
 * value to a new object. Kinds 0 and 1 and any kind other than 0 to 3 filter on document number,
 * label or order id. Kind 2 pairs the key with the value, and kind 3 builds a pickup-place picker
 * state. Each value is cast to its kind's type, so a mismatched flow fails with
 * ClassCastException.
 */
package app.obtenex

import app.afterorder.payment.SummaryMapper
import app.cache.IdentityMapper
import app.cache.KeyedItemList
import app.config9.ConfigVariant
import app.config9.KeyedValue
import cz.pridador.base.api.order.api.model.data.OrderUpdatedEvent
import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecState
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlaceListSearch
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlacePickerState
import kotlinx.coroutines.flow.FlowCollector
import pickup.PickupPlaceLookup

internal class LockerKeyFilter(
    private val downstream: FlowCollector<Any>,
    private val expectedKey: String?,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // With == a null expectedKey matches only values whose document number is also null.
            0 -> if ((value as ValroTecState).documentNumber == expectedKey) {
                downstream.emit(value)
            }
            1 -> if ((value as ConfigVariant).label == expectedKey) {
                downstream.emit(value)
            }
            // Nothing is filtered: every value is wrapped with the key, even a null key.
            2 -> downstream.emit(KeyedValue(expectedKey, value as PickupPlaceLookup))
            3 -> {
                val search = value as QuickOrderPickupPlaceListSearch
                val emitted = when {
                    // A non-empty key yields Searching. Null or "" yields Suggested, with
                    // favourites and other places kept apart.
                    expectedKey != null && expectedKey.isNotEmpty() -> {
                        // Favourites are appended after the current page of places and merged
                        // under one "other" list.
                        val list =
                            search.pickupPlaces.value + search.favoritePlaces
                        QuickOrderPickupPlacePickerState.Searching(
                            expectedKey,
                            KeyedItemList(list, "other", SummaryMapper.identity),
                            search.pickupPlaces.nextPage != null
                        )
                    }
                    else -> QuickOrderPickupPlacePickerState.Suggested(
                        KeyedItemList(
                            items = search.favoritePlaces,
                            "favorite",
                            IdentityMapper
                        ),
                        KeyedItemList(
                            items = search.pickupPlaces.value,
                            "other",
                            IdentityMapper
                        ),
                        search.pickupPlaces.nextPage != null
                    )
                }
                downstream.emit(emitted)
            }
            else -> if ((value as OrderUpdatedEvent).orderId == expectedKey) {
                downstream.emit(value)
            }
        }
    }
}
