/*
 * Carries an order's products, total price as a number and as preformatted text, payment methods,
 * optional voucher code and conditions text, and the actions that update or finish the order.
 */
package cz.pridador.base.lib.payment.model.alzasubscriptionorder.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding requires every field, even the nullable ones,
 * unless the Json configuration permits missing nulls.
 */
@Serializable
public data class OblaVelOrderDialogInfo(
  val isVouchersEnabled: Boolean,
  val items: List<OblaVelProduct>,
  val totalPrice: Double,
  val totalPriceFormatted: String,
  val voucherCode: String?,
  val paymentMethods: List<OblaVelOrderPaymentMethod>,
  val orderFinishAction: AppAction,
  val orderUpdateAction: AppAction,
  val conditionsDescription: TextToBeFormatted?,
  val subscriptionType: String,
)
