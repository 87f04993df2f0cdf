/*
 * Builds the delayed-payment model by copying the response's due date and both amounts over
 * without change.
 */
package cz.pridador.base.api.order.api.model.data.state

import cz.pridador.base.api.order.api.model.response.state.DelayedPaymentInfo as DelayedPaymentInfoResponse

data class DelayedPaymentInfo(
    val dueDate: String,
    val priceToPay: String,
    val pricePaid: String
) {

    /**
     * All three parameters are strings, so passing them in the wrong order would still compile.
     */
    constructor(delayedPaymentInfo: DelayedPaymentInfoResponse) : this(
        delayedPaymentInfo.dueDate,
        delayedPaymentInfo.priceToPay,
        delayedPaymentInfo.pricePaid
    )
}
