/*
 * Adapts an intent callback into a function taking QuickOrderPickupPlace. Each selected place is
 * passed on once as QuickOrderIntent.OnPlaceSelected.
 */
package app.payment.ui2

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent

class QuickOrderPlaceSelectedAdapter(
    @JvmField val callback: (QuickOrderIntent) -> Unit,
) : (QuickOrderPickupPlace) -> Unit {
    override fun invoke(quickOrderPickupPlace: QuickOrderPickupPlace) {
        callback(QuickOrderIntent.OnPlaceSelected(quickOrderPickupPlace))
    }
}
