/*
 * Holds a fast order's outcome through the PaymentResult contract and adds a card payment status.
 */
package cz.pridador.base.lib.payment.model.fastorder.data

import cz.pridador.base.lib.payment.model.general.PaymentResult
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * cardPaymentStatus defaults to 0 when it is not supplied.
 */
data class FastOrderResult(
    override val urlNext: String?,
    override val orderNumber: String?,
    override val priceIncludingDelivery: Float,
    val cardPaymentStatus: Int = 0,
    override val nextAction: AppAction?
) : PaymentResult
