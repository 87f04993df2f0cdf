/*
 * Adapts an intent handler into a pickup-place callback by wrapping each chosen place in an
 * OnPlaceSelected intent and passing it straight on.
 */
package app.payment.ui2

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent

/** Dispatches [QuickOrderIntent.OnPlaceSelected] for the picked pickup place. */
class PlaceSelectedHandler(@JvmField val handler: (QuickOrderIntent) -> Unit) : (QuickOrderPickupPlace) -> Unit {
    override fun invoke(place: QuickOrderPickupPlace) {
        val selected = QuickOrderIntent.OnPlaceSelected(place)
        handler(selected)
    }
}
