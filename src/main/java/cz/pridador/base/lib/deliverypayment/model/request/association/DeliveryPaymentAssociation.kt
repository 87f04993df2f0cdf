/*
 * Builds the serializable request body that pairs a payment card with the chosen delivery groups,
 * mapping each data-model delivery into a request-side SelectedDelivery.
 */
package cz.pridador.base.lib.deliverypayment.model.request.association

import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDeliveryPayment
import cz.pridador.base.lib.deliverypayment.model.request.send.SelectedDelivery
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryPaymentAssociation(
    val cardId: Int,
    val deliveryGroups: List<SelectedDelivery>
) {
    constructor(selectedDeliveryPayment: SelectedDeliveryPayment) : this(
        cardId = selectedDeliveryPayment.selectedPayment.paymentCardInfo?.cardId ?: 0,
        deliveryGroups = selectedDeliveryPayment.deliveryGroupList.map { SelectedDelivery(it) }
    )
}
