/*
 * Maps the response model of the same name into a data model: both amount strings pass through
 * unchanged and both response actions become AppAction values via toAppAction.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import appaction.toAppAction

import cz.pridador.base.utils.action.model.data.AppAction

data class DelayedPaymentLimitExceeded(
    val limitExceededMaxRepaymentAmount: String,
    val limitExceededPriceToRepay: String,
    val limitExceededRepaymentAction: AppAction,
    val standardFlowAction: AppAction,
) {

    /**
     * The response type is written with its full package because it shares this class's simple
     * name.
     */
    constructor(response: cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.DelayedPaymentLimitExceeded) : this(
        limitExceededMaxRepaymentAmount = response.limitExceededMaxRepaymentAmount,
        limitExceededPriceToRepay = response.limitExceededPriceToRepay,
        limitExceededRepaymentAction = response.limitExceededRepaymentAction.toAppAction(),
        standardFlowAction = response.standardFlowAction.toAppAction(),
    )
}
