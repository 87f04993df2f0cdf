/*
 * Describes one cart line as the backend sends it, with identifiers, display text, quantity and
 * pack rules, prices as both formatted strings and numbers, availability, recommendations,
 * services and server-defined actions. The file-level suppressions let this model use types whose
 * visibility would otherwise block it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.api.cart.content.api.model.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.api.catalog.api.model.response.QuantityDiscount
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * The generated serializer matches JSON keys to these property names as written, snake_case
 * reservated_until included. No property has a default, so a missing key fails decoding even for
 * nullable types unless the Json configuration relaxes that.
 */
@Serializable
class CartItemResponse(
    val self: AppAction?,
    val orderItemId: Int,
    val code: String?,
    val name: String?,
    val count: Float,
    val promo: List<String>?,
    val recommendations: List<RecommendationGroupResponse>?,
    val additionalServices: List<OrderItemServiceGroupResponse?>?,
    val type: Int,
    val imgUrl: String?,
    val reservated_until: Long?,
    val availability: List<Availability>?,
    val commodityId: Int,
    val isDelayedPayment: Boolean,
    val isNeo: Boolean,
    val deliveryGroupId: Int,
    val usedProductDialog: UsedProductDialogInfoResponse?,
    val onMoveToBuyLaterClick: AppAction?,
    val quantityDiscounts: List<QuantityDiscount>?,
    val minimumAmount: Double,
    val amountInPack: Float,
    val currency: String?,
    val personalizedAvailability: AppAction?,
    val priceInfoV3: PriceInfo?,
    val pricePerItemVat: String?,
    val priceNoCurrency: Float?,
    val priceVat: String?,
)
