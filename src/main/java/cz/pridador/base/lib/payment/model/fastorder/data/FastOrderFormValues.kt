package cz.pridador.base.lib.payment.model.fastorder.data

/**
 * Available values for order options - delivery, payment, address
 */
data class FastOrderFormValues(
    val deliveries: List<FastOrderDeliveryWithPayments>,
    val addresses: List<FastOrderAddress>,
)
