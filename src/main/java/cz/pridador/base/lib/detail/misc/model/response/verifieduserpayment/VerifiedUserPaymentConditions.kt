/*
 * Describes payment conditions for a verified user: a commodity image address that may be null,
 * plus one required action.
 */
package cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class VerifiedUserPaymentConditions(
    val commodityImageUrl: String?,
    val alzaPremiumAction: AppAction,
)
