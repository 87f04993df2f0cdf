/*
 * Payment address context with a nullable order id; newOrderCreated defaults to false.
 */
package cz.pridador.base.api.payment.navigation.model

import address.AddressContext

data class PaymentContext(
    val orderId: String?,
    val newOrderCreated: Boolean = false,
) : AddressContext
