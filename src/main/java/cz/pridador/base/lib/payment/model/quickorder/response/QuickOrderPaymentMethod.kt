/*
 * Serializable response model for one quick-order payment method, with optional string-keyed
 * messages and actions, stored methods, and a raw price next to its formatted text.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so default kotlinx decoding requires every key, nullable ones
 * included.
 */
@Serializable
class QuickOrderPaymentMethod(
    val id: Int,
    val name: String,
    val isPaymentCardPayment: Boolean,
    val isSelected: Boolean,
    val informationMessages: Map<String, TextToBeFormatted>?,
    val icon: String?,
    val actions: Map<String, AppAction>?,
    val storedPaymentMethods: List<QuickOrderStoredPaymentMethod>?,
    val description: String?,
    val price: Double,
    val priceFormatted: String?,
)
