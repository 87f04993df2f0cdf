/*
 * Holds a cart summary response decoded with kotlinx.serialization, carrying payment data, price
 * strings, consents, delivery groups and billing details alongside what BaseResponse supplies.
 */
package cz.pridador.base.lib.cart.summary.model.response

import cz.pridador.base.api.cart.content.api.model.response.Consent
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.lib.cart.common.model.response.AddInfo
import cz.pridador.base.lib.cart.common.model.response.PaymentInfo
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Each serial name is the property name as written, so price_pay and add_info match snake_case
 * keys while the other keys are camelCase; register_type and isValidationRequired take 0 and false
 * when their keys are absent.
 */
@Serializable
public class CartSummaryInfo(
    val paymentInfo: PaymentInfo,
    val allowPurchase: Boolean,
    val price: String?,
    val priceVat: String?,
    val vat: String?,
    val discount: String?,
    val price_pay: String?,
    val pricePayAmt: Float?,
    val infoDeliveryText: String?,
    val consents: List<Consent>?,
    val basketConsents: List<Consent>?,
    val unformattedRegulatoryAndOperationalTerms: List<TextToBeFormatted>?,
    val add_info: AddInfo?,
    val register_type: Int = 0,
    val postStreet: String?,
    val postCity: String?,
    val postZip: String?,
    val isValidationRequired: Boolean = false,
    val deliveriesInfo: List<DeliveryGroupInfo>?,
    val bankIdBillingData: BankIdBillingInfo?
) : BaseResponse()
