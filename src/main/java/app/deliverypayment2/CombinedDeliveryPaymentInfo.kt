/*
 * Bundles separately loaded states (order info, delivery-payment groups, associations and
 * utilities) with the current selection into one value; the star projections mean readers must
 * cast each state's data.
 */
package app.deliverypayment2

import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDeliveryPayment
import cz.pridador.base.utils.repository.model.data.ResourceState

data class CombinedDeliveryPaymentInfo(
    val orderInfo: ResourceState<*>,
    val deliveryPaymentGroups: ResourceState<*>,
    val selectedDeliveryPayment: SelectedDeliveryPayment,
    val associations: ResourceState<*>,
    val utilities: ResourceState<*>
)
