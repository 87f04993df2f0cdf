/*
 * Groups UserVerificationFlows data with separate condition lists for bank-ID and personal-ID,
 * plus four localized labels; it has no logic of its own.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import cz.pridador.base.lib.cart.summary.api.model.data.UserVerificationFlows

import app.resource.LocalizedText

data class VerifiedUserAuthenticationSelectFormatted(
    val data: UserVerificationFlows,
    val bankIdConditions: List<VerifiedUserCondition>,
    val personalIdConditions: List<VerifiedUserCondition>,
    val labelAuthenticationProcessDescription: LocalizedText,
    val labelConfirmVerificationMethode: LocalizedText,
    val titleVerifyAuthenticationPersonal: LocalizedText,
    val labelAuthenticationVerifyButton: LocalizedText,
)
