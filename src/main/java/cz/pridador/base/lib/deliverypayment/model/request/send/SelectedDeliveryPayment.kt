/*
 * Serializable request body holding the chosen delivery groups, payment, payment card, delivery
 * option and delivery address, built from the delivery-payment data model by the secondary
 * constructor.
 */
package cz.pridador.base.lib.deliverypayment.model.request.send

import kotlinx.serialization.Serializable

/**
 * The id fields and the group list fall back to 0 or an empty list when omitted, while the five
 * address fields have no default and must always be passed, even if null.
 */
@Serializable
data class SelectedDeliveryPayment(
    val deliveryGroups: List<SelectedDelivery> = emptyList(),
    val paymentId: Int = 0,
    val paymentCardId: Int = 0,
    val selectedDeliveryOptionId: Int = 0,
    val deliveryAddressId: Int?,
    val deliveryZipCode: String?,
    val deliveryCity: String?,
    val deliveryStreet: String?,
    val deliveryName: String?
) {
    // Builds the request body from the selected delivery and payment model; a missing card gives 0.
    constructor(data: cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDeliveryPayment) : this(
        deliveryGroups = data.deliveryGroupList.map { SelectedDelivery(it) },
        paymentId = data.selectedPayment.paymentId,
        paymentCardId = data.selectedPayment.paymentCardInfo?.cardId ?: 0,
        selectedDeliveryOptionId = data.selectedDeliveryOptionId,
        deliveryAddressId = data.deliveryAddressId,
        deliveryZipCode = data.deliveryZipCode,
        deliveryCity = data.deliveryCity,
        deliveryStreet = data.deliveryStreet,
        deliveryName = data.deliveryName
    )
}
