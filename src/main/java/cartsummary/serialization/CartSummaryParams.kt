/*
 * Two nullable cart-summary values, serialized by CartSummaryParamsSerializer rather than by a
 * derived serializer.
 */
package cartsummary.serialization

import kotlinx.serialization.Serializable

@Serializable(with = CartSummaryParamsSerializer::class)
data class CartSummaryParams(
    val selectedDeliveryAddressId: Int?,
    val analyticsPayment: String?
)
