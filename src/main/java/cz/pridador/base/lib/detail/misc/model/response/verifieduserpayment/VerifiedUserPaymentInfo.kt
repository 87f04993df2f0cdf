/*
 * Serializable response model carrying payment amounts as strings, an image URL and app actions.
 */
package cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Only the conditions-check action and paymentType are non-nullable, so decoding fails if either
 * is null.
 */
@Serializable
class VerifiedUserPaymentInfo(
    val commodityImageUrl: String?,
    val directPaymentAmount: String?,
    val restAmount: String?,
    val infoLinkAction: AppAction?,
    val delayedPaymentConditionsCheckAction: AppAction,
    val paymentType: Int
)
