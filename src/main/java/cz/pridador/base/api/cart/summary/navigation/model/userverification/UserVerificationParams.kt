/*
 * Models the user-verification flow to run as a serializable sealed hierarchy, so receivers can
 * match each variant exhaustively and read its AppAction inputs.
 */
package cz.pridador.base.api.cart.summary.navigation.model.userverification

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
sealed class UserVerificationParams {

    @Serializable
    data class PhysicalId(val actions: List<AppAction>, val finaleAction: String?) :
        UserVerificationParams()

    @Serializable
    data class BankId(val bankIdFlowAction: AppAction) : UserVerificationParams()

    /**
     * Has the same payload as BankId, so only the type tells the two apart.
     */
    @Serializable
    data class BankIdVerifyOnly(val bankIdFlowAction: AppAction) : UserVerificationParams()

    companion object {
        const val TAG = "VerifiedUserAuthenticationFinalizeParams"
    }
}
