/*
 * Converts a delivery and payment groups response into the data model, turning each delivery group
 * and payment into its own data class while copying tips and warnings unchanged.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

import cz.pridador.base.lib.deliverypayment.model.response.group.DeliveryPaymentGroups as DeliveryPaymentGroupsResponse

data class DeliveryPaymentGroups (
    val deliveryGroups: List<DeliveryGroup>,
    val deliveryTip: String?,
    val paymentTip: String?,
    val payments: List<Payment>?,
    val warnings: List<String>?
) {
    /**
     * Null payments stay null rather than becoming an empty list, while delivery groups are mapped
     * without a null check.
     */
    constructor(response: DeliveryPaymentGroupsResponse)
        : this(
            deliveryGroups = response.deliveryGroups.map { DeliveryGroup(it) },
            deliveryTip = response.deliveryTip,
            paymentTip = response.paymentTip,
            payments = response.payments?.map { Payment(it) },
            warnings = response.warnings
        )
}
