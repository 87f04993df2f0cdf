package app.quickorder.payment

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderDelivery
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummary

/**
 * Summary transform that overwrites the delivery with the chosen pickup place and leaves the other
 * fields unchanged.
 */
class QuickOrderPickupPlaceUpdate(
   val pickupPlace: QuickOrderDelivery.SelectedPickupPlace
): (QuickOrderSummary) -> QuickOrderSummary {

   override fun invoke(oldSummary: QuickOrderSummary): QuickOrderSummary {
       return oldSummary.copy(delivery = pickupPlace)
   }

}
