/*
 * Holds the inputs for SubmitQuickOrderFlow; all four go to createQuickOrder, and items also drive
 * the per-item analytics check.
 */
package app.payment.subscription3

import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderPaymentMethod
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelProduct

internal data class SubmitQuickOrderParams(
    val submitUrl: String,
    val items: List<OblaVelProduct>,
    val paymentMethod: OblaVelOrderPaymentMethod?,
    val subscriptionType: String,
)
