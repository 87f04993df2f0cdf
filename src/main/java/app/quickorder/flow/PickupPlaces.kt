/*
 * Picker content with search text, favourite and found pickup places and a hasNext flag; getScope
 * returns CheckoutTexts.chooseShipping.
 */
package app.quickorder.flow

import app.checkout3.CheckoutTexts
import app.mvi.DataHolder
import app.resource.AllOptionsLabel

data class PickupPlaces(
    val searchText: String,
    val favouritePlaces: DataHolder<*>,
    val pickupPlaces: DataHolder<*>,
    val hasNext: Boolean
) : ScopeProvider() {
    override fun getScope(): AllOptionsLabel {
        return CheckoutTexts.chooseShipping
    }
}
