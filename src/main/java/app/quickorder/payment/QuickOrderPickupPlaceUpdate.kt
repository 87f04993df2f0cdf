/*
 * Summary transform that replaces only the delivery field of a quick-order summary with the
 * selected pickup place; QuickOrderDeliveryCollector passes it to updateQuickOrder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.quickorder.payment

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderDelivery
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummary

class QuickOrderPickupPlaceUpdate(
   val pickupPlace: QuickOrderDelivery.SelectedPickupPlace
): (QuickOrderSummary) -> QuickOrderSummary {

   override fun invoke(oldSummary: QuickOrderSummary): QuickOrderSummary {
       return oldSummary.copy(delivery = pickupPlace)
   }

}
