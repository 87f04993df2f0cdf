/*
 * Pairs converted payment conditions with a list of VerifiedUserCondition entries in one value.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

data class VerifiedUserPaymentConditionsFormatted(
    val paymentConditions: VerifiedUserPaymentConditions,
    val userConditions: List<VerifiedUserCondition>
)
