/*
 * Declares suspending calls that place an order from a shopping cart UUID, then submit or cancel
 * an existing order by its id.
 */
package cz.pridador.base.lib.payment.repository

import app.resource.LocalizedText
import cz.pridador.base.utils.repository.AlzaApiException

interface FastOrderRepository {

    /**
     * Passes only the LocalizedText message to AlzaApiException, without a debug message.
     */
    class InvalidBillingInfoException(msg: LocalizedText) : AlzaApiException(msg)

    class DuplicateOrderException(msg: LocalizedText) : AlzaApiException(msg)

    /**
     * paymentCardId and deliveryAddressId are nullable, so callers may pass null for them.
     */
    suspend fun placeOrder(
        shoppingCartUuid: String,
        commentId: Int,
        paymentMethodId: Int,
        paymentCardId: Int?,
        deliveryMethodId: Int,
        deliveryAddressId: Int?,
        forceSave: Boolean,
    )

    suspend fun submitOrder(
        orderId: String,
        paymentMethodId: Int,
        paymentCardId: Int?,
        deliveryMethodId: Int?,
        pickupBranchId: Int?,
        businessRegistrationNumber: Int?,
    )

    suspend fun cancelOrder(orderId: String)

}
