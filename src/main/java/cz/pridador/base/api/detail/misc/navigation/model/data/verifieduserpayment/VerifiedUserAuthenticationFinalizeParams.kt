/*
 * Defines the serializable parameter variants for finalizing verified-user authentication: two
 * variants each carry one AppAction, and PhysicalId carries an action list plus an optional
 * string. Being sealed, a `when` over these variants can be exhaustive.
 */
package cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
sealed class VerifiedUserAuthenticationFinalizeParams {

    @Serializable
    data class BankId(
        val bankIdFlowAction: AppAction,
    ) : VerifiedUserAuthenticationFinalizeParams()

    @Serializable
    data class BankIdReAuthentication(
        val bankIdFlowAction: AppAction,
    ) : VerifiedUserAuthenticationFinalizeParams()

    @Serializable
    data class PhysicalId(
        val actions: List<AppAction>,
        val finaleAction: String?,
    ) : VerifiedUserAuthenticationFinalizeParams()

    companion object {
        const val TAG = "VerifiedUserAuthenticationFinalizeParams"
    }
}
