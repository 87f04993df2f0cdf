package cz.pridador.base.lib.deliverypayment.model.data.group

import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentCardInfo

/**
 * Dto class for selected payment data
 */

data class SelectedPayment(
    val paymentId: Int = 0,
    val paymentCardInfo: PaymentCardInfo? = null
)
