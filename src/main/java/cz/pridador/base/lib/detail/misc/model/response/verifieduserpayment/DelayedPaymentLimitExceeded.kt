/*
 * Holds the server response for a delayed payment whose limit is exceeded: two amounts kept as
 * strings and two required actions to offer.
 */
package cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class DelayedPaymentLimitExceeded(
    val limitExceededMaxRepaymentAmount: String,
    val limitExceededPriceToRepay: String,
    val limitExceededRepaymentAction: AppAction,
    val standardFlowAction: AppAction,
)
