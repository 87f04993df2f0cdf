/*
 * Carries a product's price data as text fields, a few numeric values without currency, an integer
 * price type and an optional action, and is decoded with kotlinx.serialization.
 */
package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * With default decoding settings, every property except priceGroupType must appear in the input;
 * an absent priceGroupType decodes as 0.
 */
@Serializable
data class PriceInfo(
    val priceWithVat: String?,
    val priceWithoutVat: String?,
    val comparePrice: String?,
    val pricePrefix: String?,
    val pricePostfix: String?,
    val priceDescription: String?,
    val priceType: Int,
    val headerText: String?,
    val headerIconUrl: String?,
    val priceSave: String?,
    val delayedPaymentPriceWithVat: String?,
    val delayedPaymentRemainingPriceWithVat: String?,
    val instalmentPrice: String?,
    val instalmentCount: String?,
    val neoPriceWithVat: String?,
    val explanationPriceAction: AppAction?,
    val priceWithoutVatNoCurrency: Double?,
    val priceNoCurrency: Float?,
    val priceGroupType: Int = 0
)
