/*
 * Holds the data for a quick-order dialog: product lines, the total as a number and as
 * preformatted text, an optional voucher, payment methods, and the actions for finishing and
 * updating the order.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding needs every key, including the nullable ones,
 * unless the Json configuration relaxes that.
 */
@Serializable
public data class OblaVelOrderDialogInfo(
    val isVouchersEnabled: Boolean,
    val items: List<QuickOrderProduct>,
    val totalPrice: Double,
    val totalPriceFormatted: String,
    val voucherCode: String?,
    val paymentMethods: List<QuickOrderPaymentMethod>,
    val orderFinishAction: AppAction,
    val orderUpdateAction: AppAction,
    val conditionsDescription: TextToBeFormatted?,
)
