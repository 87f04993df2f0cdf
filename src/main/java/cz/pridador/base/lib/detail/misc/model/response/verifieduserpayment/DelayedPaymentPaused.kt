/*
 * Carries the price text for a paused delayed payment and one action, which may be null.
 */
package cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class DelayedPaymentPaused(
    val pausedLimitationLeasingPrice: String,
    val installementsUrl: AppAction?,
)
