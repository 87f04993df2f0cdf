package cz.pridador.base.lib.deliverypayment.model.data.group

/**
 * Dto class for selected delivery and payment data
 */

data class SelectedDeliveryPayment(
    val deliveryGroupList: List<SelectedDelivery> = emptyList(),
    val selectedDeliveryOptionId: Int = 0,
    val areAllDeliveriesSelected: Boolean = false,
    val isDeliveryOptionSelected: Boolean = false,
    val isPaymentSelected: Boolean = false,
    val selectedPayment: SelectedPayment = SelectedPayment(),
    val additionalEventsList: List<AdditionalEvent> = emptyList(),
    val deliveryAddressId: Int? = null,
    val deliveryZipCode: String? = null,
    val deliveryCity: String? = null,
    val deliveryStreet: String? = null,
    val deliveryName: String? = null
) {

    /**
     * Return true if a payment is selected and the delivery group list is not empty
     * @return [Boolean]
     */
    fun isPaymentAndDeliverySelected() = isPaymentSelected && deliveryGroupList.isNotEmpty()

}
