/*
 * Carries the delivery-payment groups together with the delivery-group and payment lists as the
 * single input of the analytics use case.
 */
package app.deliverypayment2

import cz.pridador.base.lib.deliverypayment.model.data.group.DeliveryPaymentGroups

data class DeliveryPaymentParams(
    val deliveryPaymentGroups: DeliveryPaymentGroups,
    val deliveryGroups: List<*>,
    val payments: List<*>
) {
    /**
     * Replaces the data-class default so the text starts with Params instead of the class name,
     * with fields still in declaration order.
     */
    override fun toString(): String =
        "Params(deliveryPaymentGroups=$deliveryPaymentGroups, deliveryGroups=$deliveryGroups, payments=$payments)"
}
