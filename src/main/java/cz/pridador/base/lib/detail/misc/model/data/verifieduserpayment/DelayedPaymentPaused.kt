/*
 * Maps the paused delayed-payment response into a data model, keeping the price text and
 * converting an optional action.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import appaction.toAppAction

import cz.pridador.base.utils.action.model.data.AppAction

data class DelayedPaymentPaused(
    val pausedLimitationLeasingPrice: String,
    val installmentsUrl: AppAction?,
) {

    /**
     * A null installementsUrl skips toAppAction, so installmentsUrl stays null.
     */
    constructor(response: cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.DelayedPaymentPaused) : this(
        pausedLimitationLeasingPrice = response.pausedLimitationLeasingPrice,
        installmentsUrl = response.installementsUrl?.toAppAction(),
    )
}
